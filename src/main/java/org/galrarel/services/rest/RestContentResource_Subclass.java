/*
 * Wraps the content resource so that both of its lookup methods pass through a single interceptor
 * before reaching the real code. The constructor first builds the superclass, then records for
 * each method its reflected Method, the one-element interceptor chain and the validation binding;
 * only after that does it set the constructed flag. An intercepted call packs its arguments into
 * an array and hands them, with the metadata and a closure over this instance, to ArC's
 * around-invoke machinery. The superforward methods reach the superclass bodies directly.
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
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;

import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;
import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

/**
 * Intercepted subclass of {@link RestContentResource} that routes {@code getContent} and
 * {@code getMultipleContents} through the endpoint validation interceptor.
 */
public class RestContentResource_Subclass extends RestContentResource implements Subclass {

    /**
     * False while the superclass constructor runs, so any overridden method called from it skips
     * interception, whose metadata is not yet set.
     */
    private final boolean constructed;
    private final InterceptedMethodMetadata contentMetadata;
    private final InterceptedMethodMetadata multipleContentsMetadata;

    public RestContentResource_Subclass(ServerConfig config, VersionStore store, Authorizer authorizer, CreationalContext creationalContext, InjectableInterceptor interceptor) {
        super(config, store, authorizer);
        // A child context, so the interceptor instance created below belongs to this bean's
        // dependents.
        CreationalContextImpl mainContext = CreationalContextImpl.child(creationalContext);
        java.util.List interceptionChain = java.util.Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, interceptor.get(mainContext)));
        // Both methods share the same chain and the same single binding.
        Set bindings = Collections.singleton(new JaxrsEndPointValidated_Shared_AnnotationLiteral());
        {
            // The lookup uses the declared parameter types, so it must be kept in step with the
            // method's signature.
            Method method = Reflections.findMethod(RestContentResource.class, "getContent", org.galrarel.model.ContentKey.class, java.lang.String.class, java.lang.String.class);
            contentMetadata = new InterceptedMethodMetadata(interceptionChain, method, bindings);
        }
        {
            Method method = Reflections.findMethod(RestContentResource.class, "getMultipleContents", java.lang.String.class, java.lang.String.class, org.galrarel.model.GetMultipleContentsRequest.class);
            multipleContentsMetadata = new InterceptedMethodMetadata(interceptionChain, method, bindings);
        }
        // Set last so that interception starts only once both metadata fields hold values.
        this.constructed = true;
    }


    // Calls the original implementation, bypassing the interceptors.
    public Content getContent$$superforward1(ContentKey key, String ref, String hashOnRef) {
        try {
            // Checked exceptions from the superclass body are rethrown as they are, without being
            // declared by this method.
            return super.getContent(key, ref, hashOnRef);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Content getContent(ContentKey key, String ref, String hashOnRef)
            throws NessieNotFoundException {
        if (constructed) {
            // Arguments go into the array in declared order, matching the reflected method's
            // parameters.
            Object[] parameters = new Object[]{key, ref, hashOnRef};
            java.util.function.Function aroundInvoke = new RestContentResourceSubclassFunctionClosure(this);
            try {
                return (Content) InvocationContexts.performAroundInvoke(this, contentMetadata.method, aroundInvoke, parameters, contentMetadata.chain, contentMetadata.bindings);
            } catch (NessieNotFoundException e) {
                throw e;
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        } else {
            // Before construction finishes, the call goes straight to the superclass body.
            return getContent$$superforward1(key, ref, hashOnRef);
        }
    }

    // Calls the original implementation, bypassing the interceptors.
    public GetMultipleContentsResponse getMultipleContents$$superforward1(String ref, String hashOnRef, GetMultipleContentsRequest request) {
        try {
            // As in the other superforward method, undeclared checked exceptions from the
            // superclass escape unwrapped.
            return super.getMultipleContents(ref, hashOnRef, request);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public GetMultipleContentsResponse getMultipleContents(
            String ref, String hashOnRef, GetMultipleContentsRequest request)
            throws NessieNotFoundException {
        if (constructed) {
            java.util.function.Function aroundInvoke = new RestContentResourceSubclassFunctionClosure2(this);
            Object[] parameters = new Object[]{ref, hashOnRef, request};
            try {
                return (GetMultipleContentsResponse) InvocationContexts.performAroundInvoke(this, multipleContentsMetadata.method, aroundInvoke, parameters, multipleContentsMetadata.chain, multipleContentsMetadata.bindings);
            } catch (NessieNotFoundException e) {
                throw e;
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        } else {
            return getMultipleContents$$superforward1(ref, hashOnRef, request);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so the
        // original throwable propagates unchanged.
        throw (T) t;
    }
}
