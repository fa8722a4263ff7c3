/*
 * Wraps a call to getContent for an interceptor chain. apply unpacks the invocation's parameters
 * by position, forwards them to the subclass's getContent$$superforward1 and returns its result.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

// Compile-time stand-in: the Quarkus build generates the real closure.
public class RestContentResourceSubclassFunctionClosure implements Function {
    private final RestContentResource_Subclass subclass;

    public RestContentResourceSubclassFunctionClosure(RestContentResource_Subclass subclass) {
        this.subclass = subclass;
    }

    public Object apply(Object context) {
        Object[] parameters = ((InvocationContext) context).getParameters();
        // Positions follow getContent: key, ref, hashOnRef.
        return subclass.getContent$$superforward1((org.galrarel.model.ContentKey) parameters[0], (String) parameters[1], (String) parameters[2]);
    }
}
