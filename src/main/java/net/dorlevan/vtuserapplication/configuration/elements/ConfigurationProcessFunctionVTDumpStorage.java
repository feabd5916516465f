/*
 * Function subtype registered under "VTDumpStorageFunction" that exposes its definition's "dump"
 * child nodes as typed wrappers. register() hands the base class a factory whose getName returns
 * that string and whose create builds this class from a given wrapper, whose definition supplies
 * the nodes.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.Node2;
import com.google.common.collect.Collections2;
import com.google.common.base.Predicate;
import com.google.common.collect.Lists;

/**
 * Wrapper class used for VTDumpStorage functions
 */
public class ConfigurationProcessFunctionVTDumpStorage extends ConfigurationProcessFunction {

    public ConfigurationProcessFunctionVTDumpStorage(ConfigurationProcessFunctionWrapper wrapper) {
        super(wrapper);
    }


    // The inner dump elements of the function
    public List<ConfigurationProcessFunctionVTDumpItem> getDumpItems() {
        // The tag match is exact and case-sensitive, so a node tagged "Dump" is left out.
        Collection filter = Collections2.filter(processFunctionWrapper.definition.getConfigParameters(), new Predicate() {

            @Override
            public boolean apply(Object o) {
                return ((Node2) o).getTag().equals("dump");
            }
        });
        // Copying into an ArrayList fixes which nodes are included now, but Lists.transform
        // returns a lazy view, so each element access builds a new wrapper: two get(0) calls give
        // two distinct wrappers around the same node.
        return Lists.transform(new ArrayList<Node2>(filter), ConfigurationProcessFunctionVTDumpItem.Transformer);
    }

    // Register function factory
    public static void register() {
        ConfigurationProcessFunction.register2(new Factory() {
            @Override
            public String getName() {
                return "VTDumpStorageFunction";
            }

            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper wrapper) {
                return new ConfigurationProcessFunctionVTDumpStorage(wrapper);
            }
        });
    }
}
