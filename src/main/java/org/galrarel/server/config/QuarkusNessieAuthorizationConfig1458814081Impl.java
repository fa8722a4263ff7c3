/*
 * Implements the authorization mapping. The constructor sets rules to an empty map and reads only
 * enabled. It appends that key to the context's shared prefix builder and restores the builder's
 * length afterwards. A failed Boolean conversion is reported to the context and leaves enabled
 * false. rules is filled in later by fillInOptionals, which takes the enclosed rules value from
 * the context only when one is present.
 */
package org.galrarel.server.config;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import java.util.Collections;
import java.util.Map;

import org.eclipse.microprofile.config.spi.Converter;

public class QuarkusNessieAuthorizationConfig1458814081Impl
        implements ConfigMappingObject, QuarkusNessieAuthorizationConfig {
    private Map rules;

    private boolean enabled;

    public QuarkusNessieAuthorizationConfig1458814081Impl() {
    }

    public QuarkusNessieAuthorizationConfig1458814081Impl(final ConfigMappingContext context) {
        final StringBuilder nameBuilder;
        final int len;
        nameBuilder = context.getStringBuilder();
        len = nameBuilder.length();
        // Keeps rules() from returning null, since fillInOptionals replaces this map only when the
        // context supplies a non-null value.
        rules = Collections.emptyMap();
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append("enabled");
        final SmallRyeConfig config = context.getConfig();
        final String name = nameBuilder.toString();
        final Converter converter = context.getValueConverter(QuarkusNessieAuthorizationConfig.class, "enabled");
        try {
            enabled = (Boolean) config.getValue(name, converter);
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        // Restoring the length leaves the shared builder at the caller's prefix, as it was on
        // entry.
        nameBuilder.setLength(len);
    }

    @Override
    public void fillInOptionals(final ConfigMappingContext context) {
        context.getStringBuilder();
        final Object rules$tmp;
        if ((rules$tmp = context.getEnclosedField(QuarkusNessieAuthorizationConfig.class, "rules", this)) != null) {
            rules = ((Map) rules$tmp);
        }
    }

    @Override
    public Map rules() {
        return rules;
    }

    @Override
    public boolean enabled() {
        return enabled;
    }
}
