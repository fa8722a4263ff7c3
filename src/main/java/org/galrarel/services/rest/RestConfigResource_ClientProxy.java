/*
 * Forwards calls on a request-scoped resource to the instance active for the current request. The
 * proxy keeps only the container's bean handle, and each call resolves the contextual instance
 * through ArC before delegating to it.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ClientProxy;

import org.galrarel.model.NessieConfiguration;

public class RestConfigResource_ClientProxy extends RestConfigResource implements ClientProxy {

    private final io.quarkus.arc.InjectableBean bean;

    public RestConfigResource_ClientProxy(String beanId) {
        this.bean = io.quarkus.arc.Arc.container().bean(beanId);
    }


    private RestConfigResource delegate() {
        return (RestConfigResource) io.quarkus.arc.impl.ClientProxies.getDelegate(bean);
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
    public String toString() {
        // The bean field is still null while the superclass constructor runs, so calls made then
        // use the superclass body.
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }

    @Override
    public NessieConfiguration getConfig() {
        if (bean != null) {
            return delegate().getConfig();
        }
        return super.getConfig();
    }
}
