/** JSON types: collections are the JDK's, so that any Jackson mapper reads them. */
@Value.Style(jdkOnly = true)
package org.galrarel.model;

import org.immutables.value.Value;
