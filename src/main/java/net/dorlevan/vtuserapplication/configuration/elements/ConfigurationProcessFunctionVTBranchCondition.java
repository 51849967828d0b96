package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.SettingsBundle;

import functions.Mapper;

/**
 * One "condition" node of a branch step: the value compared, the operation, the type of the comparison and the step it leads to.
 */
public class ConfigurationProcessFunctionVTBranchCondition {

    public static Mapper<SettingsBundle, ConfigurationProcessFunctionVTBranchCondition> Transformer = new Mapper<SettingsBundle, ConfigurationProcessFunctionVTBranchCondition>() {
        @Override
        public final ConfigurationProcessFunctionVTBranchCondition apply(SettingsBundle it) {
            return new ConfigurationProcessFunctionVTBranchCondition(it);
        }
    };

    private SettingsBundle node;

    public ConfigurationProcessFunctionVTBranchCondition(SettingsBundle node) {
        this.node = node;
    }

    public String getValue() {
        return node.extras.get("value");
    }

    public String getOperation() {
        return node.extras.get("operation");
    }

    public String getType() {
        return node.extras.get("type");
    }

    public String getResult() {
        return node.extras.get("result");
    }
}
