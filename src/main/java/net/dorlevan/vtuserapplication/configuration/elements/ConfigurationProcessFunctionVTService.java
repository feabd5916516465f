/*
 * Function subtype registered under "VTServiceFunction" that reads its definition's child nodes by
 * tag. "inarray" and "outarray" nodes give lists of their "arrayid" attributes, and "intoken" and
 * "outtoken" nodes give maps from "tokenid" to "value". Each accessor filters the definition's
 * config parameters again on every call, so nothing is cached and results follow the current
 * definition. The async flag comes from the definition's own attributes, not from its children.
 * register() hands the base class a factory that builds this class from a wrapper.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.Node2;
import com.google.common.collect.Collections2;
import com.google.common.base.Predicate;
import com.google.common.collect.Lists;

/**
 * Wrapper class used for VTService functions
 */
public class ConfigurationProcessFunctionVTService extends ConfigurationProcessFunction {

    /**
     * Names of the input arrays (`inarray` elements, `arrayid` attribute)
     */
    public List<String> getInputArraysAsStringList() {

        List<String> result = new ArrayList<String>();

        // Keeps child nodes whose tag is exactly "inarray", in the iteration order of the config
        // parameter collection, which becomes the order of the result list.
        Collection filter = Collections2.filter(processFunctionWrapper.definition.getConfigParameters(), new Predicate() {

            @Override
            public boolean apply(Object o) {
                return ((Node2) o).getTag().equals("inarray");
            }

        });

        // The loop below reads the lazy transformed view once, so each wrapper exists only for one
        // iteration.
        List<ConfigurationProcessFunctionVTServiceArray> items = Lists.transform(new ArrayList<Node2>(filter), ConfigurationProcessFunctionVTServiceArray.Transformer);

        for(ConfigurationProcessFunctionVTServiceArray item : items) {
            // Ids are copied into a plain ArrayList that the caller owns: duplicates are kept and
            // order matches the nodes.
            result.add( item.element.getAttrs().get("arrayid") );
        }

        return result;
    }

    /**
     * Names of the output arrays (`outarray` elements, `arrayid` attribute)
     */
    public List<String> getOutputArraysAsStringList() {

        List<String> result = new ArrayList<String>();

        Collection filter = Collections2.filter(processFunctionWrapper.definition.getConfigParameters(), new Predicate() {

            @Override
            public boolean apply(Object o) {
                return ((Node2) o).getTag().equals("outarray");
            }

        });

        List<ConfigurationProcessFunctionVTServiceArray> items = Lists.transform(new ArrayList<Node2>(filter), ConfigurationProcessFunctionVTServiceArray.Transformer);

        for(ConfigurationProcessFunctionVTServiceArray item : items) {
            // Same steps as the input list, applied to "outarray" nodes.
            result.add( item.element.getAttrs().get("arrayid") );
        }

        return result;
    }

    /**
     * Input tokens (`intoken` elements), format is tokenid -> value
     */
    public Map<String, String> getInputRegistersAsMap() {

        // A HashMap has no defined iteration order, unlike the array id lists.
        Map<String, String> result = new HashMap<String, String>();

        Collection filter = Collections2.filter(processFunctionWrapper.definition.getConfigParameters(), new Predicate() {

            @Override
            public boolean apply(Object o) {
                return ((Node2) o).getTag().equals("intoken");
            }

        });

        List<ConfigurationProcessFunctionVTServiceRegister> items = Lists.transform(new ArrayList<Node2>(filter), ConfigurationProcessFunctionVTServiceRegister.Transformer);

        for(ConfigurationProcessFunctionVTServiceRegister item : items) {
            // If two nodes share a tokenid, the later one in iteration order overwrites the
            // earlier: tokenid "a" with values "1" then "2" leaves a mapped to "2".
            result.put(item.element.getAttrs().get("tokenid"), item.element.getAttrs().get("value"));
        }

        return result;
    }


    /**
     * Output tokens (`outtoken` elements), format is tokenid -> value
     */
    public Map<String, String> getOutputRegistersAsMap() {

        Map<String, String> result = new HashMap<String, String>();

        Collection filter = Collections2.filter(processFunctionWrapper.definition.getConfigParameters(), new Predicate() {

            @Override
            public boolean apply(Object o) {
                return ((Node2) o).getTag().equals("outtoken");
            }

        });

        List<ConfigurationProcessFunctionVTServiceRegister> items = Lists.transform(new ArrayList<Node2>(filter), ConfigurationProcessFunctionVTServiceRegister.Transformer);

        for(ConfigurationProcessFunctionVTServiceRegister item : items) {
            // Same duplicate rule as the input map: the last "outtoken" with a given tokenid wins.
            result.put(item.element.getAttrs().get("tokenid"), item.element.getAttrs().get("value"));
        }

        return result;
    }

    /**
     * Whether the `async` attribute of the function is "true"
     */
    public boolean getIsAsync() {
        // Calling equalsIgnoreCase on the literal means a null attribute value gives false instead
        // of throwing; "TRUE" and "True" count as true, while "yes" and "1" do not.
        return "true".equalsIgnoreCase(processFunctionWrapper.definition.getConfigAttributes().get("async"));
    }


    /**
     * The calls defined for this function
     */
    @Override
    public List<ConfigurationProcessFunctionCall> getFunctionCalls() {
        // Delegates only, so the list is exactly what the base class builds.
        return super.getFunctionCalls();
    }

    // Constructor
    public ConfigurationProcessFunctionVTService(ConfigurationProcessFunctionWrapper wrapper) {
        super(wrapper);
    }

    // Register function factory
    public static void register() {
        ConfigurationProcessFunction.register2(new Factory() {
            @Override
            public String getName() {
                return "VTServiceFunction";
            }

            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper wrapper) {
                return new ConfigurationProcessFunctionVTService(wrapper);
            }
        });
    }
}
