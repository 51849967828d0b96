package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.SettingsBundle;

import h3.b_2;
import h3.f_2;

import i3.h_2;
import i3.u_2;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationProcessFunctionVTTrackingUtilsPlatform {

    public static b_2<SettingsBundle, ConfigurationProcessFunctionVTTrackingUtilsPlatform> Transformer = new b_2<SettingsBundle, ConfigurationProcessFunctionVTTrackingUtilsPlatform>() {
        @Override
        public final ConfigurationProcessFunctionVTTrackingUtilsPlatform apply(SettingsBundle it) {
            return new ConfigurationProcessFunctionVTTrackingUtilsPlatform(it);
        }
    };

    private SettingsBundle node;

    public ConfigurationProcessFunctionVTTrackingUtilsPlatform(SettingsBundle node) {
        this.node = node;
    }

    public List<ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter> getParameters() {
        // only the child nodes tagged "trackingParameter" are parameters
        h_2.a_2<SettingsBundle> parameters = h_2.a(node.items, new f_2<SettingsBundle>() {
         @Override
         public final boolean apply(SettingsBundle it) {
          return it.label.equals("trackingParameter");
         }
        });
        return u_2.a(new ArrayList<>(parameters), ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter.Transformer);
    }

    public String getPlatformId() {
        return node.extras.get("id");
    }

}
