package app.chat2;

/**
 * Constant order fixes ordinals; append new variants to keep existing ones stable.
 */
public enum ImageVariant {
    Hero,
    Thumb,
    Text
}
