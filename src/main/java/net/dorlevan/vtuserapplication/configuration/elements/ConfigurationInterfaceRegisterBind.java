/*
 * Wraps an Address2 whose line1 holds the bind name and line2 the register. getRegisterBind hands
 * back the same raw object, so changes made through it appear in both getters.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.Address2;

import functions.Mapper;

public class ConfigurationInterfaceRegisterBind {
	public static Mapper<Address2, ConfigurationInterfaceRegisterBind> Transformer = new Mapper<Address2, ConfigurationInterfaceRegisterBind>() {
		@Override
        public ConfigurationInterfaceRegisterBind apply(Address2 input) {
			return new ConfigurationInterfaceRegisterBind(input);
		}
	};

	private Address2 raw;

	public ConfigurationInterfaceRegisterBind(Address2 raw) {
		this.raw = raw;
	}

	public String getName() {
		return raw.line1;
	}

	public String getRegister() {
		return raw.line2;
	}

	public Address2 getRegisterBind() { return raw;
	}
}
