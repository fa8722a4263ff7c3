/*
 * Forwards an intercepted getDiff call. apply takes the single parameter from the
 * InvocationContext, casts it to DiffParams, hands it to the subclass's getDiff$$superforward1 and
 * returns what that returns.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

// Compile-time stand-in: the Quarkus build generates the real closure.
public class RestDiffResourceSubclassFunctionClosure implements Function {
    private final RestDiffResource_Subclass subclass;

    public RestDiffResourceSubclassFunctionClosure(RestDiffResource_Subclass subclass) {
        this.subclass = subclass;
    }

    public Object apply(Object context) {
        Object[] parameters = ((InvocationContext) context).getParameters();
        return subclass.getDiff$$superforward1((org.galrarel.api.params.DiffParams) parameters[0]);
    }
}
