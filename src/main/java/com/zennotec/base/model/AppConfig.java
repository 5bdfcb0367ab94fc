package com.zennotec.base.model;

/** An app's configuration as the portal endpoint returns it (app/configs/{id}); no field is read yet. */
public class AppConfig {
}
