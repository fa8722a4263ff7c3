/*
 * Same idea for getMultipleContents: apply takes the invocation's parameters, casts them by
 * position and forwards them to the subclass's getMultipleContents$$superforward1, returning its
 * result.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

// Compile-time stand-in: the Quarkus build generates the real closure.
public class RestContentResourceSubclassFunctionClosure2 implements Function {
    private final RestContentResource_Subclass subclass;

    public RestContentResourceSubclassFunctionClosure2(RestContentResource_Subclass subclass) {
        this.subclass = subclass;
    }

    public Object apply(Object context) {
        Object[] parameters = ((InvocationContext) context).getParameters();
        // Positions follow getMultipleContents: ref, hashOnRef, request. A value of the wrong type
        // fails with ClassCastException.
        return subclass.getMultipleContents$$superforward1((String) parameters[0], (String) parameters[1], (org.galrarel.model.GetMultipleContentsRequest) parameters[2]);
    }
}
