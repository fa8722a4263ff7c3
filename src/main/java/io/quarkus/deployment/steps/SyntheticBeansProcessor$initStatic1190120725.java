/*
 * Gathers four objects from the startup context during static init and registers them as synthetic
 * beans through initStaticSupplierBeans. One of them is produced here: the RuntimeValue under
 * "proxykey54" is wrapped in a supplier, stored under "proxykey274", then read back for the
 * DataSourcesHealthSupport entry. The other three are read as stored by earlier tasks under
 * "proxykey106", "proxykey41" and "proxykey38".
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext $quarkus_startup_context) {
        $quarkus_startup_context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0($quarkus_startup_context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext $quarkus_startup_context, final Object[] values) {
        final ArcRecorder recorder = new ArcRecorder();
        // This put must come before the map is filled, since the DataSourcesHealthSupport entry
        // reads "proxykey274" back from the context.
        $quarkus_startup_context.putValue("proxykey274",
                recorder.createSupplier((RuntimeValue) $quarkus_startup_context.getValue("proxykey54")));
        HashMap beans = new HashMap();
        final Object mongoClientSupport = $quarkus_startup_context.getValue("proxykey106");
        beans.put("io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c", mongoClientSupport);
        final Object resteasyConfigSupport = $quarkus_startup_context.getValue("proxykey41");
        beans.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", resteasyConfigSupport);
        final Object dataSourceSupport = $quarkus_startup_context.getValue("proxykey38");
        beans.put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", dataSourceSupport);
        final Object dataSourcesHealthSupport = $quarkus_startup_context.getValue("proxykey274");
        beans.put("io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c", dataSourcesHealthSupport);
        // The raw HashMap is passed as a Map holding one entry per bean, keyed by the same
        // underscore-joined identifiers used in the runtime step.
        recorder.initStaticSupplierBeans(
                (Map) beans);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
