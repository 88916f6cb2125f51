/*
 * Describes a serialized structure by serial name, kind and nullability, plus each indexed
 * element's name, descriptor, annotations and optionality.
 */
package app.ui;

import app.background.Closeables;

import java.util.List;

public interface Descriptor {
    String elementName(int index);

    boolean isNullable();

    int indexOfElement(String name);

    String serialName();

    void close();

    List elementAnnotations(int index);

    Descriptor elementDescriptor(int index);

    Closeables descriptorType();

    boolean isElementOptional(int index);

    int elementCount();
}
