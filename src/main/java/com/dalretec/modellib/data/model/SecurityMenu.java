package com.dalretec.modellib.data.model;

/**
 * An entry of the security menu.
 */
public class SecurityMenu {
}
