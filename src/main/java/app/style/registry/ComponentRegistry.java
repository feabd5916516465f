/*
 * Stores, looks up and removes BaseVisualComponent instances by string key.
 */
package app.style.registry;

import app.config.ui.BaseVisualComponent;

public interface ComponentRegistry {
    BaseVisualComponent getComponent(String key);

    void putComponent(String key, BaseVisualComponent component);

    void removeComponent(String key);
}
