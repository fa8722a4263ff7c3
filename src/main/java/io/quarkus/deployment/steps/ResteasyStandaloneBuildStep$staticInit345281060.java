/*
 * Describes the REST deployment and hands it to the standalone recorder during static init. It
 * fills a QuarkusResteasyDeployment with empty collections, fixed flags, six resource class names
 * and fifty provider class names. It then calls staticInit with the path "/api/v1". The recorder
 * here is built on an empty RuntimeValue, unlike the boot task, which wraps HttpConfiguration_2.
 */
package io.quarkus.deployment.steps;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        // This RuntimeValue is created with no value, so no HTTP configuration reaches the
        // recorder in this task.
        io.quarkus.runtime.RuntimeValue httpConfiguration = new io.quarkus.runtime.RuntimeValue();
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder recorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(
                httpConfiguration);
        // Each collection property below is set to a new, mutable, empty HashMap, ArrayList or
        // TreeMap instead of being left unset.
        io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment deployment = new io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment();
        deployment.setLanguageExtensions(new java.util.HashMap<>());
        deployment.setResourceClasses(new java.util.ArrayList<>());
        deployment.setConstructedDefaultContextObjects(new java.util.HashMap<>());
        // The feature flags set to false here and below are wider request matching,
        // deployment-sensitive factories, built-in provider registration and container form
        // params.
        deployment.setWiderRequestMatching(false);
        deployment.setDefaultContextObjects(new java.util.HashMap<>());
        deployment.setDeploymentSensitiveFactoryEnabled(false);
        deployment.setRegisterBuiltin(false);
        deployment.setResourceFactories(new java.util.ArrayList<>());
        deployment.setUseContainerFormParams(false);
        // A capacity of 6 matches the six resource names added next; adding a seventh would only
        // grow the list past its initial capacity, not fail.
        java.util.ArrayList list1 = new java.util.ArrayList(6);
        list1.add("org.galrarel.services.rest.RestRefLogResource");
        list1.add("org.galrarel.services.rest.RestNamespaceResource");
        list1.add("org.galrarel.services.rest.RestDiffResource");
        list1.add("org.galrarel.services.rest.RestTreeResource");
        list1.add("org.galrarel.services.rest.RestContentResource");
        list1.add("org.galrarel.services.rest.RestConfigResource");
        // Resources are given only as class names, while the actual resource classes and the
        // resource instances stay empty.
        deployment.setScannedResourceClasses(list1);
        deployment.setActualResourceClasses(new java.util.ArrayList<>());
        deployment.setJndiResources(new java.util.ArrayList<>());
        // The async job service is configured for 100 stored results, 100 threads, the base path
        // /asynch/jobs and a 300000 ms maximum wait (300000 / 1000 / 60 = 5 minutes), but it is
        // disabled just below.
        deployment.setAsyncJobServiceMaxJobResults(100);
        deployment.setAsyncJobServiceThreadPoolSize(100);
        deployment.setScannedResourceClassesWithBuilder(new java.util.HashMap<>());
        deployment.setAsyncJobServiceBasePath("/asynch/jobs");
        deployment.setAsyncJobServiceEnabled(false);
        deployment.setAddCharset(true);
        // A capacity of 50 equals the count of provider names added next: exception mappers,
        // parameter converters, readers, writers, filters, interceptors and features from the
        // framework, the libraries and the application.
        java.util.ArrayList list2 = new java.util.ArrayList(50);
        list2.add("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
        list2.add("org.jboss.resteasy.plugins.interceptors.AcceptEncodingGZIPFilter");
        list2.add("org.galrarel.services.rest.ConstraintViolationExceptionMapper");
        list2.add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        list2.add("io.quarkus.smallrye.opentracing.runtime.QuarkusSmallRyeTracingStandaloneVertxDynamicFeature");
        list2.add("io.quarkus.micrometer.runtime.binder.RestClientMetricsFilter");
        list2.add("io.quarkus.smallrye.opentracing.runtime.QuarkusSmallRyeTracingDynamicFeature");
        list2.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        list2.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        list2.add("org.galrarel.services.rest.ValidationExceptionMapper");
        list2.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        list2.add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        list2.add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        list2.add("org.jboss.resteasy.plugins.providers.StringTextStar");
        list2.add("org.galrarel.services.rest.NessieJaxRsJsonMappingExceptionMapper");
        list2.add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        list2.add("org.galrarel.services.rest.NessieJaxRsJsonParseExceptionMapper");
        list2.add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        list2.add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        list2.add("org.galrarel.services.rest.ContentKeyParamConverterProvider");
        list2.add("org.jboss.resteasy.plugins.interceptors.GZIPDecodingInterceptor");
        list2.add("org.galrarel.services.rest.NamespaceParamConverterProvider");
        list2.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        list2.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        list2.add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        list2.add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        list2.add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        list2.add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        list2.add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        list2.add("org.jboss.resteasy.plugins.interceptors.GZIPEncodingInterceptor");
        list2.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        list2.add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        list2.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        list2.add("org.jboss.resteasy.plugins.providers.FileProvider");
        list2.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        list2.add("org.galrarel.services.rest.NessieExceptionMapper");
        list2.add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        list2.add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        list2.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        list2.add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        list2.add("org.galrarel.services.rest.InstantParamConverterProvider");
        list2.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        list2.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        list2.add("org.galrarel.services.rest.ReferenceTypeParamConverterProvider");
        list2.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        list2.add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        list2.add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        list2.add("org.galrarel.server.rest.ResteasyExceptionMapper");
        list2.add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        list2.add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        // Providers also go in only by class name; the scanned and actual provider lists below are
        // left empty.
        deployment.setProviderClasses(list2);
        // The injector factory is given as a class-name string, so a wrong name is not caught at
        // compile time.
        deployment.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        deployment.setResources(new java.util.ArrayList<>());
        // 300000L is in milliseconds, for the same disabled async job service.
        deployment.setAsyncJobServiceMaxWait(300000L);
        deployment.setMediaTypeMappings(new java.util.HashMap<>());
        deployment.setJndiComponentResources(new java.util.ArrayList<>());
        deployment.setUnwrappedExceptions(new java.util.ArrayList<>());
        deployment.setScannedProviderClasses(new java.util.ArrayList<>());
        deployment.setActualProviderClasses(new java.util.ArrayList<>());
        deployment.setScannedJndiComponentResources(new java.util.ArrayList<>());
        deployment.setSecurityEnabled(false);
        // A TreeMap keeps the properties in sorted key order.
        deployment.setProperties(new java.util.TreeMap<>());
        deployment.setProviders(new java.util.ArrayList<>());
        // This runs after every setter above, so staticInit receives the fully configured
        // deployment together with the path "/api/v1".
        recorder.staticInit(deployment, "/api/v1");
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
