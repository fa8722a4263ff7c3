package javax.enterprise.inject;

import javax.enterprise.util.AnnotationLiteral;

// Compile-time stand-in: the Quarkus build generates the real literal.
public class Any_Shared_AnnotationLiteral extends AnnotationLiteral<Any> implements Any {
}
