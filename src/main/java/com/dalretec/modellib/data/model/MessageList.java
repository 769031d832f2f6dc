package com.dalretec.modellib.data.model;

import java.util.List;

/**
 * Contacts to greet and the greeting texts to choose from.
 */
public class MessageList {

    public List<ContactItem> items;

    /** Greeting texts offered in the spinner. */
    public List<String> sendMessages;
}
