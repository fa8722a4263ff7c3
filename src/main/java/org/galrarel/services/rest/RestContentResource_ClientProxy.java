/*
 * Stands in for the request-scoped content resource wherever it is injected. Each call to
 * getContent, getMultipleContents or toString fetches the current request's instance from the
 * container and forwards the call with unchanged arguments.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ClientProxy;

import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;

public class RestContentResource_ClientProxy extends RestContentResource implements ClientProxy {

    private final io.quarkus.arc.InjectableBean bean;

    public RestContentResource_ClientProxy(String beanId) {
        // Holds the bean, not an instance; the instance is looked up on every call through
        // delegate().
        this.bean = io.quarkus.arc.Arc.container().bean(beanId);
    }


    private RestContentResource delegate() {
        return (RestContentResource) io.quarkus.arc.impl.ClientProxies.getDelegate(bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public GetMultipleContentsResponse getMultipleContents(
            String ref, String hashOnRef, GetMultipleContentsRequest request)
            throws NessieNotFoundException {
        // Before the constructor has assigned bean, as during the superclass constructor, calls
        // fall back to the superclass method instead of looking up a delegate.
        if (bean != null) {
            return delegate().getMultipleContents(ref, hashOnRef, request);
        }
        return super.getMultipleContents(ref, hashOnRef, request);
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }

    @Override
    public Content getContent(ContentKey key, String ref, String hashOnRef)
            throws NessieNotFoundException {
        if (bean != null) {
            return delegate().getContent(key, ref, hashOnRef);
        }
        return super.getContent(key, ref, hashOnRef);
    }
}
