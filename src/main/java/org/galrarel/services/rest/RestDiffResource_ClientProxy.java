/*
 * Forwards getDiff and toString on the request-scoped diff resource to the instance ArC holds for
 * the current request. That instance is looked up anew at every call from the bean handle kept by
 * the constructor.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ClientProxy;

import org.galrarel.api.params.DiffParams;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.DiffResponse;

public class RestDiffResource_ClientProxy extends RestDiffResource implements ClientProxy {

    private final io.quarkus.arc.InjectableBean bean;

    public RestDiffResource_ClientProxy(String beanId) {
        this.bean = io.quarkus.arc.Arc.container().bean(beanId);
    }


    private RestDiffResource delegate() {
        return (RestDiffResource) io.quarkus.arc.impl.ClientProxies.getDelegate(bean);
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
    public DiffResponse getDiff(DiffParams params) throws NessieNotFoundException {
        // bean is unset only while the superclass constructor is running; calls made then run the
        // superclass body.
        if (bean != null) {
            return delegate().getDiff(params);
        }
        return super.getDiff(params);
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }
}
