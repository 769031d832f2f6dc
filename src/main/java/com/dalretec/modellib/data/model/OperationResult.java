package com.dalretec.modellib.data.model;

/**
 * The outcome of an operation the server reports.
 */
public class OperationResult {
}
