/*
 * Wraps the five namespace endpoints of RestNamespaceResource so that each call passes through one
 * around-invoke interceptor, bound with the endpoint-validation binding, before reaching the
 * inherited implementation. The constructor looks up the parent method for each endpoint and
 * stores it with the shared chain and bindings. Each override hands its arguments to invoke; the
 * interceptor proceeds through a lambda that calls a superforward method, which in turn calls the
 * parent method. Calls arriving before the constructor finishes skip the chain.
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

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import javax.enterprise.context.spi.CreationalContext;
import javax.interceptor.InvocationContext;

import org.galrarel.api.params.MultipleNamespacesParams;
import org.galrarel.api.params.NamespaceParams;
import org.galrarel.api.params.NamespaceUpdate;
import org.galrarel.error.NessieNamespaceAlreadyExistsException;
import org.galrarel.error.NessieNamespaceNotEmptyException;
import org.galrarel.error.NessieNamespaceNotFoundException;
import org.galrarel.error.NessieReferenceNotFoundException;
import org.galrarel.model.GetNamespacesResponse;
import org.galrarel.model.Namespace;
import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

/**
 * Compile-time stand-in: the Quarkus build generates the real intercepted subclass of
 * {@link RestNamespaceResource}, whose methods run through the endpoint validation interceptor.
 */
public class RestNamespaceResource_Subclass extends RestNamespaceResource implements Subclass {

    /**
     * Stays false while the superclass constructor runs, because it is assigned only as the last
     * step of this constructor; the overrides use it to send such early calls straight to the
     * parent.
     */
    private final boolean constructed;
    /**
     * Each metadata pairs the shared chain and bindings with one reflected parent method, looked
     * up once at construction rather than on every call.
     */
    private final InterceptedMethodMetadata createMetadata;
    private final InterceptedMethodMetadata deleteMetadata;
    private final InterceptedMethodMetadata getMetadata;
    private final InterceptedMethodMetadata getManyMetadata;
    private final InterceptedMethodMetadata updateMetadata;

    public RestNamespaceResource_Subclass(ServerConfig config, VersionStore store, Authorizer authorizer, CreationalContext creationalContext, InjectableInterceptor interceptor) {
        super(config, store, authorizer);
        // The interceptor instance is obtained through a child of the bean's own creational
        // context.
        CreationalContextImpl ctx = CreationalContextImpl.child(creationalContext);
        // The chain holds exactly one interceptor, invoked around the method.
        List chain = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, interceptor.get(ctx)));
        Set bindings = Collections.singleton(new JaxrsEndPointValidated_Shared_AnnotationLiteral());
        // Methods are found on RestNamespaceResource by name and exact parameter types, so
        // changing a parent signature needs the matching change here.
        createMetadata = new InterceptedMethodMetadata(chain, Reflections.findMethod(RestNamespaceResource.class, "createNamespace", NamespaceParams.class, Namespace.class), bindings);
        deleteMetadata = new InterceptedMethodMetadata(chain, Reflections.findMethod(RestNamespaceResource.class, "deleteNamespace", NamespaceParams.class), bindings);
        getMetadata = new InterceptedMethodMetadata(chain, Reflections.findMethod(RestNamespaceResource.class, "getNamespace", NamespaceParams.class), bindings);
        getManyMetadata = new InterceptedMethodMetadata(chain, Reflections.findMethod(RestNamespaceResource.class, "getNamespaces", MultipleNamespacesParams.class), bindings);
        updateMetadata = new InterceptedMethodMetadata(chain, Reflections.findMethod(RestNamespaceResource.class, "updateProperties", NamespaceParams.class, NamespaceUpdate.class), bindings);
        this.constructed = true;
    }

    private Object invoke(InterceptedMethodMetadata metadata, Function<Object[], Object> forward, Object... parameters) throws Exception {
        // The lambda takes the arguments from the InvocationContext rather than the originals, so
        // parameters replaced by the interceptor are what reach the parent method.
        Function aroundInvoke = context -> forward.apply(((InvocationContext) context).getParameters());
        // This instance is the target, and metadata.method is the method the interceptor's context
        // reports.
        return InvocationContexts.performAroundInvoke(this, metadata.method, aroundInvoke, parameters, metadata.chain, metadata.bindings);
    }

    @Override
    public Namespace createNamespace(NamespaceParams params, Namespace namespace) throws NessieNamespaceAlreadyExistsException, NessieReferenceNotFoundException {
        if (!constructed) {
            return super.createNamespace(params, namespace);
        }
        try {
            // The lambda unpacks the argument array by position and casts each value back, in the
            // order the arguments were passed to invoke.
            return (Namespace) invoke(createMetadata, p -> createNamespace$$superforward1((NamespaceParams) p[0], (Namespace) p[1]), params, namespace);
        } catch (NessieNamespaceAlreadyExistsException | NessieReferenceNotFoundException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Any other checked exception, which this signature cannot declare, is wrapped.
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    /**
     * Declares no exceptions so it can be called from the Function given to invoke; rethrow still
     * lets the parent's checked exceptions escape with their own type.
     */
    public Namespace createNamespace$$superforward1(NamespaceParams params, Namespace namespace) {
        try {
            return super.createNamespace(params, namespace);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void deleteNamespace(NamespaceParams params) throws NessieReferenceNotFoundException, NessieNamespaceNotEmptyException, NessieNamespaceNotFoundException {
        if (!constructed) {
            super.deleteNamespace(params);
            return;
        }
        try {
            // Same path as createNamespace, with the void parent call routed through the
            // forwarding method below.
            invoke(deleteMetadata, p -> deleteNamespace$$superforward1((NamespaceParams) p[0]), params);
        } catch (NessieReferenceNotFoundException | NessieNamespaceNotEmptyException | NessieNamespaceNotFoundException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    /**
     * Returns null because the forwarding Function needs a value even for a void method.
     */
    public Object deleteNamespace$$superforward1(NamespaceParams params) {
        try {
            super.deleteNamespace(params);
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Namespace getNamespace(NamespaceParams params) throws NessieNamespaceNotFoundException, NessieReferenceNotFoundException {
        if (!constructed) {
            return super.getNamespace(params);
        }
        try {
            // Same path as createNamespace, with one argument.
            return (Namespace) invoke(getMetadata, p -> getNamespace$$superforward1((NamespaceParams) p[0]), params);
        } catch (NessieNamespaceNotFoundException | NessieReferenceNotFoundException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    public Namespace getNamespace$$superforward1(NamespaceParams params) {
        try {
            return super.getNamespace(params);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public GetNamespacesResponse getNamespaces(MultipleNamespacesParams params) throws NessieReferenceNotFoundException {
        if (!constructed) {
            return super.getNamespaces(params);
        }
        try {
            // Same path as createNamespace; only NessieReferenceNotFoundException is declared
            // here.
            return (GetNamespacesResponse) invoke(getManyMetadata, p -> getNamespaces$$superforward1((MultipleNamespacesParams) p[0]), params);
        } catch (NessieReferenceNotFoundException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    public GetNamespacesResponse getNamespaces$$superforward1(MultipleNamespacesParams params) {
        try {
            return super.getNamespaces(params);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void updateProperties(NamespaceParams params, NamespaceUpdate namespaceUpdate) throws NessieNamespaceNotFoundException, NessieReferenceNotFoundException {
        // A call arriving before construction completes goes straight to the parent, skipping the
        // interceptor.
        if (!constructed) {
            super.updateProperties(params, namespaceUpdate);
            return;
        }
        try {
            invoke(updateMetadata, p -> updateProperties$$superforward1((NamespaceParams) p[0], (NamespaceUpdate) p[1]), params, namespaceUpdate);
        } catch (NessieNamespaceNotFoundException | NessieReferenceNotFoundException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    /**
     * Like the delete forwarder, returns null so the void call fits the forwarding Function.
     */
    public Object updateProperties$$superforward1(NamespaceParams params, NamespaceUpdate namespaceUpdate) {
        try {
            super.updateProperties(params, namespaceUpdate);
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, and each call site infers T as
        // RuntimeException, so a checked exception leaves without being declared or wrapped. The
        // method never returns normally; callers write throw rethrow(...) only so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
