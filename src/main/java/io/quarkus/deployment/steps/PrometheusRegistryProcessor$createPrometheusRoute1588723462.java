/*
 * Creates a Prometheus recorder and uses it to fill eight context keys: two route/handler pairs
 * and two fallback route/handler pairs. Later tasks look these up by key to mount the metrics
 * endpoint and its fallback.
 */
package io.quarkus.deployment.steps;

public class PrometheusRegistryProcessor$createPrometheusRoute1588723462 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        io.quarkus.micrometer.runtime.export.PrometheusRecorder recorder = new io.quarkus.micrometer.runtime.export.PrometheusRecorder();
        // route and getHandler are each called twice and stored under separate keys, so each
        // consumer key holds the result of its own call rather than a shared one.
        context.putValue("proxykey86", recorder.route());
        context.putValue("proxykey88", recorder.getHandler());
        context.putValue("proxykey89", recorder.route());
        context.putValue("proxykey90", recorder.getHandler());
        // The fallback route and fallback handler follow the same twice-called pattern under their
        // own four keys.
        context.putValue("proxykey91", recorder.fallbackRoute());
        context.putValue("proxykey93", recorder.getFallbackHandler());
        context.putValue("proxykey94", recorder.fallbackRoute());
        context.putValue("proxykey95", recorder.getFallbackHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
