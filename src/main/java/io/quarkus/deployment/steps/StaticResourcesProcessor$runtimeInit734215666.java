/*
 * Starts static resource serving for a fixed set of request paths. The recorder is built from the
 * runtime HTTP configuration, wrapped in a RuntimeValue, and from the build-time HTTP
 * configuration. The paths are collected into a HashSet and passed to start, whose result is
 * stored under "proxykey292". The set mixes single files with directory paths ending in "/", such
 * as "/", "/openapi-ui/", "/health-ui/" and "/template/", alongside their index.html pages.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;

public class StaticResourcesProcessor$runtimeInit734215666 implements StartupTask {

    @Override
    public void deploy(StartupContext $quarkus_startup_context) {
        $quarkus_startup_context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0($quarkus_startup_context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext $quarkus_startup_context, final Object[] values) {
        final HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        final HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        final RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        final StaticResourcesRecorder recorder = new StaticResourcesRecorder(
                httpConfigurationValue,
                buildTimeConfig);
        // A HashSet keeps one entry per path, so adding a path twice has no effect. Its iteration
        // order does not follow the order of the add calls below.
        final HashSet resources = new HashSet();
        // Entries under /openapi-ui/ cover the Swagger UI scripts, their .map files, the
        // stylesheets and the theme-*.css files. Entries under /health-ui/ cover that UI's
        // scripts, styles and images, and the two groups are interleaved in the calls.
        resources.add("/openapi-ui/swagger-ui-bundle.js");
        resources.add("/openapi-ui/theme-monokai.css");
        // The script and stylesheet names under /static/ are listed exactly, including their
        // middle segment. A file whose name changes on a new build would therefore not be in this
        // set until the literal is updated.
        resources.add("/static/js/main.c3e004b4.js.LICENSE.txt");
        resources.add("/openapi-ui/swagger-ui-bundle.js.map");
        resources.add("/logo.svg");
        resources.add("/openapi-ui/logo.png");
        resources.add("/openapi-ui/style.css");
        resources.add("/static/js/main.c3e004b4.js");
        resources.add("/openapi-ui/theme-muted.css");
        resources.add("/iceberg.png");
        resources.add("/logo512.png");
        resources.add("/openapi-ui/theme-material.css");
        resources.add("/manifest.json");
        resources.add("/spinner.gif");
        resources.add("/openapi-ui/swagger-ui-standalone-preset.js");
        resources.add("/template/index.html");
        resources.add("/health-ui/favicon.ico");
        resources.add("/openapi-ui/swagger-ui.css");
        resources.add("/asset-manifest.json");
        resources.add("/openapi-ui/index.html");
        // Both "/health-ui/" and "/health-ui/index.html" are listed, so the directory path and the
        // page itself each have an entry. "/", "/openapi-ui/" and "/template/" follow the same
        // pattern.
        resources.add("/health-ui/");
        resources.add("/health-ui/index.html");
        resources.add("/favicon.ico");
        resources.add("/logo192.png");
        resources.add("/static/css/main.3d9a3219.css");
        resources.add("/health-ui/settings.png");
        resources.add("/health-ui/logo.png");
        resources.add("/openapi-ui/theme-feeling-blue.css");
        resources.add("/openapi-ui/swagger-ui.css.map");
        resources.add("/delta.png");
        resources.add("/health-ui/healthui.js");
        resources.add("/health-ui/bootstrap.min.css");
        resources.add("/openapi-ui/");
        resources.add("/");
        resources.add("/openapi-ui/theme-newspaper.css");
        resources.add("/health-ui/jquery.min.js");
        resources.add("/openapi-ui/theme-outline.css");
        resources.add("/openapi-ui/oauth2-redirect.html");
        resources.add("/openapi-ui/favicon.ico");
        resources.add("/health-ui/style.css");
        resources.add("/openapi-ui/swagger-ui-standalone-preset.js.map");
        resources.add("/health-ui/refresh.png");
        resources.add("/index.html");
        resources.add("/robots.txt");
        resources.add("/health-ui/bootstrap.min.js");
        resources.add("/template/");
        resources.add("/openapi-ui/theme-flattop.css");
        resources.add("/branchIcon.svg");
        $quarkus_startup_context.putValue("proxykey292", recorder.start(resources));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
