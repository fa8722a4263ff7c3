/*
 * Asks SentryHandlerValueFactory for a log handler value built from SentryConfig_2 and stores it
 * under proxykey77 for later startup tasks.
 */
package io.quarkus.deployment.steps;

public class SentryProcessor$addSentryLogHandler1613402751 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SentryProcessor.addSentryLogHandler");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        // A new factory is made on each call, and nothing is read from the context, so this task
        // does not depend on values from earlier tasks.
        context.putValue("proxykey77",
                new io.quarkus.logging.sentry.SentryHandlerValueFactory().create(
                        io.quarkus.runtime.generated.Config.SentryConfig_2));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
