package org.eclipse.microprofile.health;

import javax.enterprise.util.AnnotationLiteral;

// Compile-time stand-in: the Quarkus build generates the real literal.
public class Readiness_Shared_AnnotationLiteral extends AnnotationLiteral<Readiness> implements Readiness {
}
