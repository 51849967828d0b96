package net.dorlevan.vtuserapplication.configuration.elements;

/** Marks the visual components that take input (hidden, input, checkbox, radio button, list): a form validates them. */
public interface ConfigurationVisualComponentInputInterface {
}
