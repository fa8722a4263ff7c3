/*
 * Routes every getDiff call through one around-invoke interceptor, bound by a JAX-RS endpoint
 * validation annotation, before it reaches RestDiffResource. The constructor builds the chain, the
 * reflective Method and the binding set once into metadata. getDiff passes these to
 * InvocationContexts, together with a closure over this instance and the argument. The constructed
 * flag keeps interception off until that setup is done.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated_Shared_AnnotationLiteral;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;

import org.galrarel.api.params.DiffParams;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.DiffResponse;
import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

/**
 * Intercepted subclass of {@link RestDiffResource}; getDiff runs through the interceptor chain.
 */
public class RestDiffResource_Subclass extends RestDiffResource implements Subclass {

    /**
     * Final fields read as false until the constructor's last line, so any getDiff call made from
     * the superclass constructor goes straight to super and never touches the still-null metadata.
     */
    private final boolean constructed;
    private final InterceptedMethodMetadata metadata;

    /**
     * Calls the superclass getDiff directly, bypassing interception; any throwable passes through
     * rethrow unchanged rather than being wrapped.
     */
    public DiffResponse getDiff$$superforward1(DiffParams params) {
        try {
            return super.getDiff(params);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public RestDiffResource_Subclass(ServerConfig config, VersionStore store, Authorizer authorizer, CreationalContext creationalContext, InjectableInterceptor interceptor) {
        super(config, store, authorizer);
        CreationalContextImpl ctx = CreationalContextImpl.child(creationalContext);
        // The interceptor instance is created under a child of the bean's creational context, and
        // the chain holds only this one around-invoke step.
        List chain = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, interceptor.get(ctx)));
        Method method = Reflections.findMethod(RestDiffResource.class, "getDiff", DiffParams.class);
        Set bindings = Collections.singleton(new JaxrsEndPointValidated_Shared_AnnotationLiteral());
        metadata = new InterceptedMethodMetadata(chain, method, bindings);
        // Set last, after metadata is assigned, so interception is used only once everything it
        // needs exists.
        this.constructed = true;
    }

    @Override
    public DiffResponse getDiff(DiffParams params) throws NessieNotFoundException {
        if(constructed) {
            // NessieNotFoundException and runtime exceptions from the chain propagate as they are;
            // any other checked exception, which getDiff cannot declare, is wrapped in
            // ArcUndeclaredThrowableException.
            try {
                return (DiffResponse) InvocationContexts.performAroundInvoke(this, metadata.method, new RestDiffResourceSubclassFunctionClosure(this), new Object[]{params}, metadata.chain, metadata.bindings);
            } catch (NessieNotFoundException e) {
                throw e;
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        } else {
             return super.getDiff(params);
        }

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Under erasure the cast is unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
