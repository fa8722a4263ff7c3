/*
 * Stands in for RestNamespaceResource wherever it is injected. It forwards the five namespace
 * operations and toString to the contextual instance the container currently holds for the bean
 * with the given identifier. The bean is looked up once in the constructor, but the delegate is
 * fetched again on every call. Each call therefore reaches whichever instance belongs to the
 * active context.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import org.galrarel.api.params.MultipleNamespacesParams;
import org.galrarel.api.params.NamespaceParams;
import org.galrarel.api.params.NamespaceUpdate;
import org.galrarel.error.NessieNamespaceAlreadyExistsException;
import org.galrarel.error.NessieNamespaceNotEmptyException;
import org.galrarel.error.NessieNamespaceNotFoundException;
import org.galrarel.error.NessieReferenceNotFoundException;
import org.galrarel.model.GetNamespacesResponse;
import org.galrarel.model.Namespace;

/**
 * Client proxy.
 */
public class RestNamespaceResource_ClientProxy extends RestNamespaceResource implements ClientProxy {

    /**
     * Null while the implicit superclass constructor runs, because the field is assigned only
     * afterwards; the null checks below then fall back to the superclass's own methods.
     */
    private final InjectableBean bean;

    public RestNamespaceResource_ClientProxy(String beanIdentifier) {
        this.bean = Arc.container().bean(beanIdentifier);
    }

    /**
     * Asks ClientProxies for the bean's current contextual instance on every call; the result is
     * not cached in this proxy.
     */
    private RestNamespaceResource delegate() {
        return (RestNamespaceResource) ClientProxies.getDelegate(bean);
    }

    @Override
    public InjectableBean arc_bean() {
         return bean;
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public String toString() {
        // Also falls back to the superclass when bean is null, so a toString call during
        // construction does not try to reach a delegate.
        return bean != null ? delegate().toString() : super.toString();
    }

    @Override
    public Namespace getNamespace(NamespaceParams params) throws NessieNamespaceNotFoundException, NessieReferenceNotFoundException {
         return bean != null ? delegate().getNamespace(params) :  super.getNamespace(params);
    }

    @Override
    public void deleteNamespace(NamespaceParams params) throws NessieReferenceNotFoundException, NessieNamespaceNotEmptyException, NessieNamespaceNotFoundException {
        if (bean != null) {
            delegate().deleteNamespace(params);
        } else {
            super.deleteNamespace(params);
        }

    }

    @Override
    public void updateProperties(NamespaceParams params, NamespaceUpdate namespaceUpdate) throws NessieNamespaceNotFoundException, NessieReferenceNotFoundException {
        if (bean != null) {
            delegate().updateProperties(params, namespaceUpdate);
        } else {
            super.updateProperties(params, namespaceUpdate);
        }

    }

    @Override
    public GetNamespacesResponse getNamespaces(MultipleNamespacesParams params) throws NessieReferenceNotFoundException {
         return bean != null ? delegate().getNamespaces(params) :  super.getNamespaces(params);
    }

    @Override
    public Namespace createNamespace(NamespaceParams params, Namespace namespace) throws NessieNamespaceAlreadyExistsException, NessieReferenceNotFoundException {
         return bean != null ? delegate().createNamespace(params, namespace) : super.createNamespace(params, namespace);
    }
}
