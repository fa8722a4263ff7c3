package io.quarkus.hibernate.validator.runtime.jaxrs;

import javax.enterprise.util.AnnotationLiteral;

// Compile-time stand-in: the Quarkus build generates the real literal.
public class JaxrsEndPointValidated_Shared_AnnotationLiteral extends AnnotationLiteral<JaxrsEndPointValidated> implements JaxrsEndPointValidated {
}
