package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.SettingsBundle;

import functions.Mapper;

import collections.ListMapper;

import java.util.List;

/**
 * One "fcall" node of a process function: the method to call, the register for its output and its parameters
 * (the child nodes).
 */
public class ConfigurationProcessFunctionCall {

    public static Mapper<SettingsBundle, ConfigurationProcessFunctionCall> Transformer = new Mapper<SettingsBundle, ConfigurationProcessFunctionCall>() {
        @Override
        public final ConfigurationProcessFunctionCall apply(SettingsBundle it) {
            return new ConfigurationProcessFunctionCall(it);
        }
    };

    private SettingsBundle node;

    public ConfigurationProcessFunctionCall(SettingsBundle node) {
        this.node = node;
    }

    public String getMethod() {
        return node.extras.get("method");
    }

    public String getOutput() {
        return node.extras.get("output");
    }

    public List<ConfigurationProcessFunctionCallParam> getParams() {
        return ListMapper.map(node.items, ConfigurationProcessFunctionCallParam.Transformer);
    }
}
