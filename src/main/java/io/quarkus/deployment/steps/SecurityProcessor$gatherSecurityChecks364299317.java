/*
 * Builds the table of security checks for the four security interceptor classes and registers it.
 * It first creates eight checks, two each from rolesAllowed, permitAll, authenticated and denyAll,
 * and stores them with a new builder in the StartupContext. It then adds one entry for each
 * interceptor's constructor and one for its intercept method, each pointing at one of those stored
 * checks. create is called last, once all eight entries are in the builder.
 */
package io.quarkus.deployment.steps;

public class SecurityProcessor$gatherSecurityChecks364299317 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        io.quarkus.security.runtime.SecurityCheckRecorder recorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
        // rolesAllowed gets a one-element array. Each of the two calls produces its own check: one
        // goes to the constructor entry and the other to the intercept entry.
        context.putValue("proxykey113", recorder.rolesAllowed(new String[] { "" }));
        context.putValue("proxykey114", recorder.rolesAllowed(new String[] { "" }));
        // The check-to-entry pairing is proxykey115 and 116 for PermitAll, 117 and 118 for
        // Authenticated, 113 and 114 for RolesAllowed, and 119 and 120 for DenyAll.
        context.putValue("proxykey115", recorder.permitAll());
        context.putValue("proxykey116", recorder.permitAll());
        context.putValue("proxykey117", recorder.authenticated());
        context.putValue("proxykey118", recorder.authenticated());
        context.putValue("proxykey119", recorder.denyAll());
        context.putValue("proxykey120", recorder.denyAll());
        // The builder is stored in the context and read back by key for every addMethod and for
        // create, so all entries go into this single builder.
        context.putValue("proxykey122", recorder.newBuilder());
        // Entries are keyed by class name, method name and parameter type names; constructors use
        // the name <init> with an empty parameter array.
        recorder.addMethod(
                (io.quarkus.runtime.RuntimeValue) context
                        .getValue("proxykey122"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", new String[0],
                (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey115"));
        // intercept entries list one parameter type, javax.interceptor.InvocationContext, given as
        // a class-name string.
        recorder.addMethod(
                (io.quarkus.runtime.RuntimeValue) context
                        .getValue("proxykey122"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", new String[] {
                        "javax.interceptor.InvocationContext" },
                (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey116"));
        recorder.addMethod(
                (io.quarkus.runtime.RuntimeValue) context
                        .getValue("proxykey122"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", new String[0],
                (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey117"));
        recorder.addMethod(
                (io.quarkus.runtime.RuntimeValue) context
                        .getValue("proxykey122"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", new String[] {
                        "javax.interceptor.InvocationContext" },
                (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey118"));
        recorder.addMethod(
                (io.quarkus.runtime.RuntimeValue) context
                        .getValue("proxykey122"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", new String[0],
                (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey113"));
        recorder.addMethod(
                (io.quarkus.runtime.RuntimeValue) context
                        .getValue("proxykey122"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", new String[] {
                        "javax.interceptor.InvocationContext" },
                (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey114"));
        recorder.addMethod(
                (io.quarkus.runtime.RuntimeValue) context
                        .getValue("proxykey122"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", new String[0],
                (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey119"));
        recorder.addMethod(
                (io.quarkus.runtime.RuntimeValue) context
                        .getValue("proxykey122"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", new String[] {
                        "javax.interceptor.InvocationContext" },
                (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey120"));
        // create is called last, so it receives the builder holding all eight entries.
        recorder.create((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey122"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
