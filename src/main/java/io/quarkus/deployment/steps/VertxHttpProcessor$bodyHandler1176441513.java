/*
 * Builds the HTTP request body handler and stores it in the shared StartupContext under
 * proxykey100, where later startup tasks can fetch it by that key. deploy sets the step name
 * first, then runs deploy_0 with the empty array from $quarkus$createArray.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$bodyHandler1176441513 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$bodyHandler1176441513() {}

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {

        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final io.quarkus.runtime.StartupContext context, final Object[] results) {

        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig _config_HttpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration _config_HttpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        final io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> configuration = new io.quarkus.runtime.RuntimeValue(_config_HttpConfiguration);
        // The recorder is rebuilt in every task from the static Config values, so only values put
        // into the context carry over between tasks.
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(_config_HttpBuildTimeConfig, configuration);
        final io.vertx.core.Handler proxy_createBodyHandler = recorder.createBodyHandler();
        context.putValue("proxykey100", proxy_createBodyHandler);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
