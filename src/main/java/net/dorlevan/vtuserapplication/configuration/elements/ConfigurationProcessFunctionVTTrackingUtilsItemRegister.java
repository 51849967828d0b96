package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.SettingsBundle;

import h3.b_2;
import h3.f_2;

import i3.h_2;
import i3.u_2;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationProcessFunctionVTTrackingUtilsItemRegister extends ConfigurationProcessFunctionVTTrackingUtilsItem {

    public static b_2<SettingsBundle, ConfigurationProcessFunctionVTTrackingUtilsItemRegister> Transformer = new b_2<SettingsBundle, ConfigurationProcessFunctionVTTrackingUtilsItemRegister>() {
        @Override
        public final ConfigurationProcessFunctionVTTrackingUtilsItemRegister apply(SettingsBundle vTTrackingUtilsItem) {
            return new ConfigurationProcessFunctionVTTrackingUtilsItemRegister(vTTrackingUtilsItem);
        }
    };

    public ConfigurationProcessFunctionVTTrackingUtilsItemRegister(SettingsBundle config) {
        super(config);
    }

    public List<ConfigurationProcessFunctionVTTrackingUtilsEvent> getTrackingEvents() {
        // only the child nodes tagged "tracking" are events
        h_2.a_2<SettingsBundle> events = h_2.a(item.items, new f_2<SettingsBundle>() {
         @Override
         public final boolean apply(SettingsBundle it) {
          return it.label.equals("tracking");
         }
        });
        return u_2.a(new ArrayList<>(events), ConfigurationProcessFunctionVTTrackingUtilsEvent.Transformer);
    }

}
