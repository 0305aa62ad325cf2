package com.example.cchuangjiang.a3thParty.permission;

/**
 * A pending request handed to the rationale / settings dialogs: proceed() asks the system,
 * cancel() reports the permissions as denied.
 */
public class PermissionRequest {
    private final PermissionBuilder builder;

    PermissionRequest(PermissionBuilder builder) {
        this.builder = builder;
    }

    public void proceed() {
        builder.launch();
    }

    public void cancel() {
        builder.getCallback().onPermissionDenied();
    }
}
