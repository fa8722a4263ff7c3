/*
 * Builds a validator factory during application startup and stores it in the shared
 * StartupContext. deploy records the step name and hands off to deploy_0. deploy_0 loads a fixed
 * list of classes through the thread's context class loader and collects them in a set. It also
 * gathers five constraint annotation names, reads two build-time config objects and the shutdown
 * context, and passes all of them to HibernateValidatorRecorder.initializeValidatorFactory. The
 * returned value is put into the context under a string key, which is the only state this task
 * leaves behind. Any failure on the way escapes as a throwable and ends the step before that value
 * is stored.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashSet;

/**
 * A StartupTask keeps no fields, so each call to deploy starts from scratch and builds its own
 * recorder, class set and name set.
 */
public class HibernateValidatorProcessor$build539888978 implements StartupTask {
    /**
     * Entry point called with the shared StartupContext; it sets the step name and then delegates
     * the real work to deploy_0.
     */
    @Override
    public void deploy(StartupContext context) {
        // Set before deploy_0 runs, so the context already carries this name while the class
        // loading and recorder call below are in progress.
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        // The argument array comes from $quarkus$createArray, which here always yields a
        // zero-length array.
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * The whole body sits in one try block, so the first failing statement stops the method.
     * Because context.putValue is the last statement, a failure anywhere earlier leaves nothing
     * stored under the result key.
     */
    public void deploy_0(StartupContext context, Object[] args) {
        try {
            // A fresh recorder is created on every call; no recorder instance is shared with other
            // tasks through this class.
            HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
            // Raw HashSet of Class objects: adding the same class twice keeps one element, and
            // iteration order has no link to the order of the adds below. Reordering the loads
            // therefore leaves the set's contents the same. It does change the order in which
            // static initializers run, because each load below initializes its class.
            HashSet classes = new HashSet<>();
            // Class.forName with true runs the class's static initializer now, through the context
            // class loader read fresh on each call. A missing class raises ClassNotFoundException
            // and a failing initializer raises ExceptionInInitializerError; the catch block
            // rethrows either one. A nested class is named with a $ between outer and inner name,
            // as in ImmutableIcebergView$Json.
            Class immutableIcebergViewJson = Class.forName("org.galrarel.model.ImmutableIcebergView$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableIcebergViewJson);
            Class immutableGetMultipleContentsResponse = Class.forName("org.galrarel.model.ImmutableGetMultipleContentsResponse", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableGetMultipleContentsResponse);
            Class immutableRefLogResponse = Class.forName("org.galrarel.model.ImmutableRefLogResponse", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableRefLogResponse);
            // Both the plain implementation and its ...WithAuthorization counterpart are loaded.
            // They are distinct Class objects, so each one becomes its own set element.
            Class treeApiImplWithAuthorization = Class.forName("org.galrarel.services.impl.TreeApiImplWithAuthorization", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(treeApiImplWithAuthorization);
            Class contentApiImplWithAuthorization = Class.forName("org.galrarel.services.impl.ContentApiImplWithAuthorization", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(contentApiImplWithAuthorization);
            // Interface types from org.galrarel.api go into the same set as their implementation
            // classes; the set makes no distinction between interfaces and classes.
            Class contentApi = Class.forName("org.galrarel.api.ContentApi", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(contentApi);
            // A hyphen is not allowed in a Java source identifier, but it is allowed in a binary
            // class name, which is what Class.forName expects. The digits and hyphen are part of
            // the name and must match the loaded class exactly, or the load throws
            // ClassNotFoundException.
            Class serverConfigImpl = Class.forName("org.galrarel.services.config.ServerConfig-301339635Impl", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(serverConfigImpl);
            Class treeApi = Class.forName("org.galrarel.api.TreeApi", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(treeApi);
            Class refLogResponse = Class.forName("org.galrarel.model.RefLogResponse", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(refLogResponse);
            Class detached = Class.forName("org.galrarel.model.Detached", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(detached);
            Class immutableContentKey = Class.forName("org.galrarel.model.ImmutableContentKey", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableContentKey);
            Class namespaceApi = Class.forName("org.galrarel.api.NamespaceApi", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(namespaceApi);
            Class immutableGetMultipleContentsRequestJson = Class.forName("org.galrarel.model.ImmutableGetMultipleContentsRequest$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableGetMultipleContentsRequestJson);
            // Binary name of a nested type: for Class.forName, the $ must stay a dollar sign and
            // not become a dot.
            Class referenceReferenceType = Class.forName("org.galrarel.model.Reference$ReferenceType", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(referenceReferenceType);
            // Parameter types from org.galrarel.api.params are loaded alongside the model and
            // service types; they are added the same way as every other entry.
            Class multipleNamespacesParams = Class.forName("org.galrarel.api.params.MultipleNamespacesParams", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(multipleNamespacesParams);
            Class diffParams = Class.forName("org.galrarel.api.params.DiffParams", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(diffParams);
            Class immutableMergeJson = Class.forName("org.galrarel.model.ImmutableMerge$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableMergeJson);
            Class transplant = Class.forName("org.galrarel.model.Transplant", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(transplant);
            // A java.* class can only be defined by the bootstrap loader, so this call always
            // resolves to String.class whatever the context loader is. String is initialized long
            // before this point, so passing true triggers no further work.
            Class string = Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader());
            classes.add(string);
            Class immutableCommitMeta = Class.forName("org.galrarel.model.ImmutableCommitMeta", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableCommitMeta);
            Class namespaceApiImpl = Class.forName("org.galrarel.services.impl.NamespaceApiImpl", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(namespaceApiImpl);
            Class immutableEntryJson = Class.forName("org.galrarel.model.ImmutableEntry$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableEntryJson);
            Class nessieConfiguration = Class.forName("org.galrarel.model.NessieConfiguration", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(nessieConfiguration);
            Class getMultipleContentsRequest = Class.forName("org.galrarel.model.GetMultipleContentsRequest", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(getMultipleContentsRequest);
            // This entry and ContentAttachmentKey come from org.galrarel.versioned rather than
            // org.galrarel.model, so the set spans several packages.
            Class immutableContentAttachmentKey = Class.forName("org.galrarel.versioned.ImmutableContentAttachmentKey", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableContentAttachmentKey);
            Class refLogResponseRefLogResponseEntry = Class.forName("org.galrarel.model.RefLogResponse$RefLogResponseEntry", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(refLogResponseRefLogResponseEntry);
            Class operations = Class.forName("org.galrarel.model.Operations", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(operations);
            Class diffApi = Class.forName("org.galrarel.api.DiffApi", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(diffApi);
            Class refLogApi = Class.forName("org.galrarel.api.RefLogApi", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(refLogApi);
            // As with the other *Impl config names, the numeric part is copied verbatim from the
            // class's binary name; changing it makes the load fail.
            Class quarkusNessieAuthorizationConfigImpl = Class.forName("org.galrarel.server.config.QuarkusNessieAuthorizationConfig1458814081Impl",
                    true, Thread.currentThread().getContextClassLoader());
            classes.add(quarkusNessieAuthorizationConfigImpl);
            Class immutableGetNamespacesResponseJson = Class.forName("org.galrarel.model.ImmutableGetNamespacesResponse$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableGetNamespacesResponseJson);
            Class referencesResponse = Class.forName("org.galrarel.model.ReferencesResponse", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(referencesResponse);
            // Classes from org.galrarel.services.rest join the set here; like every entry, the
            // load initializes the class before it is added.
            Class restDiffResource = Class.forName("org.galrarel.services.rest.RestDiffResource", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(restDiffResource);
            Class treeApiImpl = Class.forName("org.galrarel.services.impl.TreeApiImpl", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(treeApiImpl);
            Class immutableDetached = Class.forName("org.galrarel.model.ImmutableDetached", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableDetached);
            Class contentAttachmentKey = Class.forName("org.galrarel.versioned.ContentAttachmentKey", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(contentAttachmentKey);
            // The hyphen before the digits is part of the binary name, as in the ServerConfig
            // entry.
            Class quarkusVersionStoreAdvancedConfigImpl = Class.forName("org.galrarel.quarkus.config.QuarkusVersionStoreAdvancedConfig-2046813893Impl",
                    true, Thread.currentThread().getContextClassLoader());
            classes.add(quarkusVersionStoreAdvancedConfigImpl);
            Class icebergTable = Class.forName("org.galrarel.model.IcebergTable", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(icebergTable);
            Class immutableEntry = Class.forName("org.galrarel.model.ImmutableEntry", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableEntry);
            Class immutableTag = Class.forName("org.galrarel.model.ImmutableTag", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableTag);
            Class restRefLogResource = Class.forName("org.galrarel.services.rest.RestRefLogResource", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(restRefLogResource);
            Class entriesParams = Class.forName("org.galrarel.api.params.EntriesParams", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(entriesParams);
            Class immutableLogEntry = Class.forName("org.galrarel.model.ImmutableLogEntry", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableLogEntry);
            Class immutableLogResponseJson = Class.forName("org.galrarel.model.ImmutableLogResponse$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableLogResponseJson);
            Class immutableLogResponse = Class.forName("org.galrarel.model.ImmutableLogResponse", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableLogResponse);
            Class refLogApiImplWithAuthorization = Class.forName("org.galrarel.services.impl.RefLogApiImplWithAuthorization", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(refLogApiImplWithAuthorization);
            Class immutableContentKeyJson = Class.forName("org.galrarel.model.ImmutableContentKey$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableContentKeyJson);
            Class immutableDeltaLakeTable = Class.forName("org.galrarel.model.ImmutableDeltaLakeTable", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableDeltaLakeTable);
            Class immutableIcebergView = Class.forName("org.galrarel.model.ImmutableIcebergView", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableIcebergView);
            Class immutableRefLogResponseEntry = Class.forName("org.galrarel.model.ImmutableRefLogResponseEntry", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableRefLogResponseEntry);
            Class immutableReferencesResponseJson = Class.forName("org.galrarel.model.ImmutableReferencesResponse$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableReferencesResponseJson);
            Class immutableDeltaLakeTableJson = Class.forName("org.galrarel.model.ImmutableDeltaLakeTable$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableDeltaLakeTableJson);
            Class deltaLakeTable = Class.forName("org.galrarel.model.DeltaLakeTable", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(deltaLakeTable);
            Class immutableUnchanged = Class.forName("org.galrarel.model.ImmutableUnchanged", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableUnchanged);
            Class immutableDelete = Class.forName("org.galrarel.model.ImmutableDelete", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableDelete);
            Class contentKey = Class.forName("org.galrarel.model.ContentKey", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(contentKey);
            Class immutableRefLogResponseEntryJson = Class.forName("org.galrarel.model.ImmutableRefLogResponseEntry$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableRefLogResponseEntryJson);
            Class namespaceParams = Class.forName("org.galrarel.api.params.NamespaceParams", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(namespaceParams);
            // The config implementations come from several packages (services.config,
            // server.config, quarkus.config, versioned.persist.tx and .nontx), and all of them
            // feed the same set.
            Class txDatabaseAdapterConfigImpl = Class.forName("org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig-1481467867Impl",
                    true, Thread.currentThread().getContextClassLoader());
            classes.add(txDatabaseAdapterConfigImpl);
            Class immutableOperations = Class.forName("org.galrarel.model.ImmutableOperations", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableOperations);
            Class namespace = Class.forName("org.galrarel.model.Namespace", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(namespace);
            Class getReferenceParams = Class.forName("org.galrarel.api.params.GetReferenceParams", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(getReferenceParams);
            Class immutableNamespace = Class.forName("org.galrarel.model.ImmutableNamespace", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableNamespace);
            Class quarkusNessieAuthenticationConfigImpl = Class.forName("org.galrarel.server.config.QuarkusNessieAuthenticationConfig901290292Impl",
                    true, Thread.currentThread().getContextClassLoader());
            classes.add(quarkusNessieAuthenticationConfigImpl);
            Class merge = Class.forName("org.galrarel.model.Merge", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(merge);
            Class immutableTransplantJson = Class.forName("org.galrarel.model.ImmutableTransplant$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableTransplantJson);
            Class quarkusServerConfigImpl = Class.forName("org.galrarel.quarkus.config.QuarkusServerConfig1260873939Impl", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(quarkusServerConfigImpl);
            Class operation = Class.forName("org.galrarel.model.Operation", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(operation);
            Class reference = Class.forName("org.galrarel.model.Reference", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(reference);
            Class immutableGetMultipleContentsResponseJson = Class.forName("org.galrarel.model.ImmutableGetMultipleContentsResponse$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableGetMultipleContentsResponseJson);
            Class immutableReferencesResponse = Class.forName("org.galrarel.model.ImmutableReferencesResponse", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableReferencesResponse);
            Class immutableOperationsJson = Class.forName("org.galrarel.model.ImmutableOperations$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableOperationsJson);
            Class immutableCommitMetaJson = Class.forName("org.galrarel.model.ImmutableCommitMeta$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableCommitMetaJson);
            // Nested type of EntriesResponse, loaded and added separately from its outer class;
            // loading a nested class does not add its outer class to the set.
            Class entriesResponseEntry = Class.forName("org.galrarel.model.EntriesResponse$Entry", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(entriesResponseEntry);
            Class immutableContentWithKeyJson = Class.forName("org.galrarel.model.ImmutableContentWithKey$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableContentWithKeyJson);
            Class immutableLogEntryJson = Class.forName("org.galrarel.model.ImmutableLogEntry$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableLogEntryJson);
            Class immutableIcebergTable = Class.forName("org.galrarel.model.ImmutableIcebergTable", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableIcebergTable);
            Class restContentResource = Class.forName("org.galrarel.services.rest.RestContentResource", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(restContentResource);
            Class immutableContentWithKey = Class.forName("org.galrarel.model.ImmutableContentWithKey", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableContentWithKey);
            Class immutableDetachedJson = Class.forName("org.galrarel.model.ImmutableDetached$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableDetachedJson);
            Class versionStoreConfigImpl = Class.forName("org.galrarel.quarkus.config.VersionStoreConfig-452466479Impl", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(versionStoreConfigImpl);
            Class entriesResponse = Class.forName("org.galrarel.model.EntriesResponse", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(entriesResponse);
            Class refLogParams = Class.forName("org.galrarel.api.params.RefLogParams", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(refLogParams);
            Class getNamespacesResponse = Class.forName("org.galrarel.model.GetNamespacesResponse", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(getNamespacesResponse);
            Class immutableGenericMetadataJson = Class.forName("org.galrarel.model.ImmutableGenericMetadata$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableGenericMetadataJson);
            Class immutableMerge = Class.forName("org.galrarel.model.ImmutableMerge", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableMerge);
            Class commitMeta = Class.forName("org.galrarel.model.CommitMeta", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(commitMeta);
            Class immutableUnchangedJson = Class.forName("org.galrarel.model.ImmutableUnchanged$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableUnchangedJson);
            Class logResponse = Class.forName("org.galrarel.model.LogResponse", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(logResponse);
            Class immutableIcebergTableJson = Class.forName("org.galrarel.model.ImmutableIcebergTable$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableIcebergTableJson);
            Class paginatedResponse = Class.forName("org.galrarel.model.PaginatedResponse", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(paginatedResponse);
            Class immutablePutJson = Class.forName("org.galrarel.model.ImmutablePut$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutablePutJson);
            Class genericMetadata = Class.forName("org.galrarel.model.GenericMetadata", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(genericMetadata);
            Class immutableRefLogResponseJson = Class.forName("org.galrarel.model.ImmutableRefLogResponse$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableRefLogResponseJson);
            Class commitLogParams = Class.forName("org.galrarel.api.params.CommitLogParams", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(commitLogParams);
            Class immutableNessieConfiguration = Class.forName("org.galrarel.model.ImmutableNessieConfiguration", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableNessieConfiguration);
            Class diffApiImpl = Class.forName("org.galrarel.services.impl.DiffApiImpl", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(diffApiImpl);
            Class operationPut = Class.forName("org.galrarel.model.Operation$Put", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(operationPut);
            Class namespaceApiImplWithAuthorization = Class.forName("org.galrarel.services.impl.NamespaceApiImplWithAuthorization", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(namespaceApiImplWithAuthorization);
            Class immutableEntriesResponseJson = Class.forName("org.galrarel.model.ImmutableEntriesResponse$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableEntriesResponseJson);
            Class contentApiImpl = Class.forName("org.galrarel.services.impl.ContentApiImpl", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(contentApiImpl);
            // The binary name joins a nested class name to a numeric suffix; the $ marks the
            // nesting and the digits belong to the inner name.
            Class versionStoreConfigRocksVersionStoreConfigImpl = Class.forName("org.galrarel.quarkus.config.VersionStoreConfig$RocksVersionStoreConfig825040614Impl",
                    true, Thread.currentThread().getContextClassLoader());
            classes.add(versionStoreConfigRocksVersionStoreConfigImpl);
            Class restTreeResource = Class.forName("org.galrarel.services.rest.RestTreeResource", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(restTreeResource);
            Class immutableGenericMetadata = Class.forName("org.galrarel.model.ImmutableGenericMetadata", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableGenericMetadata);
            // Very long binary names are fine for Class.forName; only an exact match matters.
            Class nonTransactionalDatabaseAdapterConfigImpl = Class.forName("org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig1713272992Impl",
                    true, Thread.currentThread().getContextClassLoader());
            classes.add(nonTransactionalDatabaseAdapterConfigImpl);
            Class immutableBranchJson = Class.forName("org.galrarel.model.ImmutableBranch$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableBranchJson);
            Class immutableTagJson = Class.forName("org.galrarel.model.ImmutableTag$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableTagJson);
            Class getMultipleContentsResponse = Class.forName("org.galrarel.model.GetMultipleContentsResponse", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(getMultipleContentsResponse);
            Class immutablePut = Class.forName("org.galrarel.model.ImmutablePut", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutablePut);
            Class tableReference = Class.forName("org.galrarel.model.TableReference", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(tableReference);
            Class getMultipleContentsResponseContentWithKey = Class.forName("org.galrarel.model.GetMultipleContentsResponse$ContentWithKey", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(getMultipleContentsResponseContentWithKey);
            Class immutableNamespaceJson = Class.forName("org.galrarel.model.ImmutableNamespace$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableNamespaceJson);
            Class immutableEntriesResponse = Class.forName("org.galrarel.model.ImmutableEntriesResponse", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableEntriesResponse);
            Class refLogApiImpl = Class.forName("org.galrarel.services.impl.RefLogApiImpl", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(refLogApiImpl);
            Class restNamespaceResource = Class.forName("org.galrarel.services.rest.RestNamespaceResource", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(restNamespaceResource);
            Class logResponseLogEntry = Class.forName("org.galrarel.model.LogResponse$LogEntry", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(logResponseLogEntry);
            Class icebergView = Class.forName("org.galrarel.model.IcebergView", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(icebergView);
            Class immutableDeleteJson = Class.forName("org.galrarel.model.ImmutableDelete$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableDeleteJson);
            // Interface from org.galrarel.api.http, added alongside the interfaces from
            // org.galrarel.api above.
            Class httpNamespaceApi = Class.forName("org.galrarel.api.http.HttpNamespaceApi", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(httpNamespaceApi);
            Class immutableNessieConfigurationJson = Class.forName("org.galrarel.model.ImmutableNessieConfiguration$Json", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableNessieConfigurationJson);
            Class immutableTableReference = Class.forName("org.galrarel.model.ImmutableTableReference", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableTableReference);
            Class immutableBranch = Class.forName("org.galrarel.model.ImmutableBranch", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableBranch);
            Class immutableGetMultipleContentsRequest = Class.forName("org.galrarel.model.ImmutableGetMultipleContentsRequest", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableGetMultipleContentsRequest);
            // Abstract or base types are loaded and added the same way as concrete ones; the set
            // keeps whatever Class objects it is given.
            Class baseMergeTransplant = Class.forName("org.galrarel.model.BaseMergeTransplant", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(baseMergeTransplant);
            Class immutableTransplant = Class.forName("org.galrarel.model.ImmutableTransplant", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableTransplant);
            Class immutableGetNamespacesResponse = Class.forName("org.galrarel.model.ImmutableGetNamespacesResponse", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(immutableGetNamespacesResponse);
            // Last class load; once this line succeeds, every class in the list has been loaded,
            // initialized and added to the set.
            Class diffApiImplWithAuthorization = Class.forName("org.galrarel.services.impl.DiffApiImplWithAuthorization", true,
                    Thread.currentThread().getContextClassLoader());
            classes.add(diffApiImplWithAuthorization);
            // Constraint annotations are passed as fully qualified name strings, not Class
            // objects, so none of them is loaded or checked here. A misspelled name would not fail
            // at this point. All five are in the javax.validation.constraints package: Size,
            // NotBlank, Pattern, NotNull and NotEmpty.
            HashSet validationConstraintNames = new HashSet<>();
            validationConstraintNames.add("javax.validation.constraints.Size");
            validationConstraintNames.add("javax.validation.constraints.NotBlank");
            validationConstraintNames.add("javax.validation.constraints.Pattern");
            validationConstraintNames.add("javax.validation.constraints.NotNull");
            validationConstraintNames.add("javax.validation.constraints.NotEmpty");
            // Read from static fields of io.quarkus.runtime.generated.Config and passed on as they
            // are; this task does not copy or change them.
            LocalesBuildTimeConfig localesConfig = Config.LocalesBuildTimeConfig;
            HibernateValidatorBuildTimeConfig hibernateValidatorConfig = Config.HibernateValidatorBuildTimeConfig;
            // Looked up by the ShutdownContext class name used as a plain string key. The value
            // comes back as Object and is only cast at the call below; a null value passes that
            // cast unchanged.
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            // The argument order is the class set, the constraint names, two literal false flags,
            // the shutdown context, the locales config and the validator config. The recorder's
            // return value is stored under "proxykey251", and this happens only after every
            // earlier step has succeeded.
            context.putValue("proxykey251", recorder.initializeValidatorFactory(classes, validationConstraintNames, false, false, (ShutdownContext) shutdownContext, localesConfig, hibernateValidatorConfig));

        } catch (Throwable t) {
            // rethrow never returns normally; it is declared to return RuntimeException so that
            // "throw rethrow(t)" counts as a throwing statement here. The original throwable,
            // checked or not, propagates unwrapped, so callers see the ClassNotFoundException or
            // other error as it was raised.
            throw rethrow(t);
        }
    }

    /**
     * Returns a new zero-length array on each call; deploy passes it straight to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable unchecked, bypassing the checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is erased to Throwable, so this cast is never checked at runtime and cannot raise
        // ClassCastException. The same object t is thrown, with its stack trace kept.
        throw (T) t;
    }
}
