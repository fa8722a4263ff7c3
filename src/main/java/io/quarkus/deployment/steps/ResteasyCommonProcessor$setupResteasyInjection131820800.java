/*
 * Runs the RESTEasy injector-factory setup and stores its result under proxykey296, so later
 * startup tasks can fetch it from the shared context.
 */
package io.quarkus.deployment.steps;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        context.putValue("proxykey296", new io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder().setup());
    }

    /**
     * The array is empty because deploy_0 takes no recorded parameters; params is passed along but
     * never read.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
