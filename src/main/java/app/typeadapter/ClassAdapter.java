/*
 * TypeAdapter for Class objects of any type, adding no own members.
 */
package app.typeadapter;

public final class ClassAdapter extends TypeAdapter<Class<?>> {}
