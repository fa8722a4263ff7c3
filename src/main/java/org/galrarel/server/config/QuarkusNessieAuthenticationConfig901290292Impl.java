/*
 * Implements the authentication mapping by reading both keys in the constructor from a
 * ConfigMappingContext whose shared StringBuilder holds the current prefix. Each key is appended
 * after a dot, but only when the prefix is non-empty, then read. The builder is then cut back so
 * the next key starts from the same prefix. anonymous-paths becomes a Set of converted values,
 * while enabled becomes one Boolean.
 */
package org.galrarel.server.config;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

public class QuarkusNessieAuthenticationConfig901290292Impl
        implements ConfigMappingObject, QuarkusNessieAuthenticationConfig {
    private Set anonymousPaths;

    private boolean enabled;

    public QuarkusNessieAuthenticationConfig901290292Impl() {
    }

    public QuarkusNessieAuthenticationConfig901290292Impl(final ConfigMappingContext context) {
        final StringBuilder nameBuilder;
        final int len;
        nameBuilder = context.getStringBuilder();
        // The saved length undoes each key: nessie.server.authentication grows to
        // nessie.server.authentication.anonymous-paths, and setLength(len) trims it back before
        // enabled is appended.
        len = nameBuilder.length();
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append("anonymous-paths");
        anonymousPaths = (Set) context.getConfig().getValues(nameBuilder.toString(), context.getValueConverter(QuarkusNessieAuthenticationConfig.class, "anonymousPaths"), (java.util.function.IntFunction) ConfigMappingContext.createCollectionFactory(Set.class));
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append("enabled");
        final SmallRyeConfig config = context.getConfig();
        final String name = nameBuilder.toString();
        final Converter converter = context.getValueConverter(QuarkusNessieAuthenticationConfig.class, "enabled");
        try {
            enabled = (Boolean) config.getValue(name, converter);
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        nameBuilder.setLength(len);
    }

    @Override
    public void fillInOptionals(final ConfigMappingContext context) {
        context.getStringBuilder();
    }

    @Override
    public Set anonymousPaths() {
        return anonymousPaths;
    }

    @Override
    public boolean enabled() {
        return enabled;
    }
}
