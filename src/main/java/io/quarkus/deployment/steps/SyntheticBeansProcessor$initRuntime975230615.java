/*
 * Collects the objects backing synthetic beans and registers them through
 * initRuntimeSupplierBeans. It first wraps four RuntimeValues from the context in suppliers and
 * stores them under "proxykey276" to "proxykey279". It then builds a map from bean identifier to
 * the context value for each bean. Several values come from other steps here: the Vert.x instance
 * and event-loop suppliers from the Vert.x core build step, the managed executor from the
 * context-propagation build step, and the OASFilter supplier from the OpenAPI step. Those steps
 * therefore have to store their values before this one runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext $quarkus_startup_context) {
        $quarkus_startup_context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0($quarkus_startup_context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext $quarkus_startup_context, final Object[] values) {
        final ArcRecorder recorder = new ArcRecorder();
        // Each createSupplier call reads a RuntimeValue stored earlier and publishes a supplier
        // under a new key. These four puts must come before the map is filled, because the map
        // entries read "proxykey276" to "proxykey279" back from the context.
        $quarkus_startup_context.putValue("proxykey276",
                recorder.createSupplier((RuntimeValue) $quarkus_startup_context.getValue("proxykey74")));
        $quarkus_startup_context.putValue("proxykey277",
                recorder.createSupplier((RuntimeValue) $quarkus_startup_context.getValue("proxykey97")));
        $quarkus_startup_context.putValue("proxykey278",
                recorder.createSupplier((RuntimeValue) $quarkus_startup_context.getValue("proxykey98")));
        $quarkus_startup_context.putValue("proxykey279",
                recorder.createSupplier((RuntimeValue) $quarkus_startup_context.getValue("proxykey272")));
        // Each key is the bean type's fully qualified name with dots turned into underscores,
        // followed by an underscore and a suffix. Most keys share the same suffix, while the two
        // EventLoopGroup keys differ from each other only in theirs.
        HashMap beans = new HashMap();
        final Object dynamoDbClientBuilder = $quarkus_startup_context.getValue("proxykey279");
        beans.put("software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_97d170e1550eee4afc0af065b78cda302a97674c", dynamoDbClientBuilder);
        final Object vertx = $quarkus_startup_context.getValue("proxykey69");
        beans.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertx);
        final Object managedExecutor = $quarkus_startup_context.getValue("proxykey79");
        beans.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", managedExecutor);
        final Object router = $quarkus_startup_context.getValue("proxykey277");
        beans.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", router);
        // The raw command-line arguments are read under a plain string key rather than a numbered
        // one and are registered under a java.lang.Object key.
        final Object commandLineArgs = $quarkus_startup_context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        beans.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", commandLineArgs);
        final Object mainEventLoopGroup = $quarkus_startup_context.getValue("proxykey70");
        beans.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", mainEventLoopGroup);
        final Object bossEventLoopGroup = $quarkus_startup_context.getValue("proxykey71");
        beans.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", bossEventLoopGroup);
        final Object mutinyRouter = $quarkus_startup_context.getValue("proxykey278");
        beans.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", mutinyRouter);
        final Object oasFilter = $quarkus_startup_context.getValue("proxykey108");
        beans.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", oasFilter);
        final Object httpBinderConfiguration = $quarkus_startup_context.getValue("proxykey276");
        beans.put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c", httpBinderConfiguration);
        final Object tenantConfigBean = $quarkus_startup_context.getValue("proxykey84");
        beans.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", tenantConfigBean);
        final Object agroalDataSource = $quarkus_startup_context.getValue("proxykey43");
        beans.put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", agroalDataSource);
        final Object userInfoCache = $quarkus_startup_context.getValue("proxykey82");
        beans.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", userInfoCache);
        // The raw HashMap is passed as a Map, one entry per bean.
        recorder.initRuntimeSupplierBeans(
                (Map) beans);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
