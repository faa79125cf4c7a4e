/*
 * Features a user can own; canUse compares them by identity.
 */
package com.velletra.net.constants;

public enum FeatureEnum {
    MAP_VR
}
