package app.request2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import net.dorlevan.vtuserapplication.configuration.elements.*;

/** Loads src/test/resources/config/sample-config.json through ConfigSource and reads it back. */
public class ConfigSourceTest {

    static ConfigSource source;

    @BeforeClass
    public static void load() throws Exception {
        File file = File.createTempFile("config", ".json");
        file.deleteOnExit();
        try (InputStream in = ConfigSourceTest.class.getResourceAsStream("/config/sample-config.json")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        source = new ConfigSource(file);
    }

    @Test
    public void viewsPropertiesAndParameters() {
        assertEquals("sample", source.configuration.name);
        assertEquals("login", source.getProperties().get("startView"));
        ConfigurationView view = source.findView(source.getProperties().get("startView"));
        assertEquals("form", view.view.getView());
        assertEquals("Hello", ConfigurationVisualComponent.Transformer
                .apply(source.findView("welcome").view.getComponents().get(0)).getAttribute("text"));
        assertNull(source.findView("missing"));

        assertEquals(Arrays.asList("ENDPOINT", "DENSITY"), Arrays.asList(
                source.getParameters().get(0).getParameter(), source.getParameters().get(1).getParameter()));
        // The look-up upper-cases the key, so only upper-case parameter keys are found.
        assertEquals("2.0", source.configuration.findParameter("density").parameter.getValue());
        assertEquals("en", source.getLocale());
        assertEquals("Sign in", source.resolveText(source.getLocale(), "login", "title", ""));
        assertNull(source.resolveText("de", "login", "title", ""));
    }

    @Test
    public void layoutsByOrientationAndTheirComponents() {
        ConfigurationLayout layout = source.configuration.layouts.findLayouts("form").get(0);
        assertNull(source.configuration.layouts.findLayouts("none"));

        List<ConfigurationVisualArea> portrait = layout.getElementsByOrientation(0);
        List<ConfigurationVisualArea> landscape = layout.getElementsByOrientation(1);
        assertEquals(1, portrait.size());
        assertEquals(Arrays.asList("left", "right"), Arrays.asList(
                landscape.get(0).component.getTag(), landscape.get(1).component.getTag()));

        List<ConfigurationVisualComponent> components = portrait.get(0).getComponentsList();
        assertEquals(4, components.size());
        ConfigurationVisualComponent title = components.get(0);
        assertTrue(title instanceof ConfigurationVisualComponentVTText);
        assertEquals("18", title.getAttribute("font-size"));
        assertEquals("18", title.getAttribute("FontSize"));
        assertEquals("#202020", title.getAttribute("textcolor"));
        assertTrue(components.get(1) instanceof ConfigurationVisualComponentVTInput);
        ConfigurationVisualComponentVTPanel panel = (ConfigurationVisualComponentVTPanel) components.get(2);
        assertEquals("true", panel.getComponentsList().get(0).getAttribute("CHECKED"));
        assertTrue(panel.getComponentsList().get(0) instanceof ConfigurationVisualComponentInputInterface);
        // A component class without a factory gives no component.
        assertNull(components.get(3));
    }

    @Test
    public void processFunctionsAndTheirParameters() {
        ConfigurationProcess process = ConfigurationProcess.Transformer.apply(
                source.configuration.source.findProcess(source.configuration.name, "login"));
        assertEquals("login", process.processName);
        assertEquals(2, process.getSteps().size());

        ConfigurationProcessStep step = process.getStepById(1);
        ConfigurationProcessFunctionVTService service = (ConfigurationProcessFunctionVTService)
                ConfigurationProcessFunction.Transformer.apply(
                        new ConfigurationProcessFunctionWrapper(step.step.getFunction(), step));
        assertTrue(service.getIsAsync());
        Map<String, String> in = service.getInputRegistersAsMap();
        assertEquals("@10", in.get("user"));
        assertEquals("@11", in.get("password"));
        assertEquals("@20", service.getOutputRegistersAsMap().get("session"));
        assertEquals(Arrays.asList("devices"), service.getInputArraysAsStringList());

        List<ConfigurationProcessFunctionCall> calls = service.getFunctionCalls();
        assertEquals(1, calls.size());
        assertEquals("authenticate", calls.get(0).getMethod());
        List<ConfigurationProcessFunctionCallParam> params = calls.get(0).getParams();
        assertEquals("2", params.get(1).getOrder());
        assertEquals("@11", params.get(1).getValue());

        ConfigurationProcessStep second = process.getStepById(2);
        assertNull(ConfigurationProcessFunction.Transformer.apply(
                new ConfigurationProcessFunctionWrapper(second.step.getFunction(), second)));
        assertNull(process.getStepById(3));
    }
}
