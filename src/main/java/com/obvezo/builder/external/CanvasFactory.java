/*
 * Lazily loads, by reflection, the subclass named in factoryImpl as one shared instance that
 * builds canvas Controllers and extension specifications.
 */
package com.obvezo.builder.external;

import com.obvezo.core.extension.specification.ExtensionSpecification;

import javax.swing.RootPaneContainer;

public abstract class CanvasFactory {
    protected CanvasFactory() {
    }

    public abstract Controller createCanvasController(RootPaneContainer parent);

    public abstract ExtensionSpecification createExtensionSpecification();


    /**
     * Read only by the first getInstance call; later changes have no effect once an instance is
     * cached.
     */
    public static String factoryImpl = "com.obvezo.builder.editor.BuilderCanvasFactory";
    private static CanvasFactory sharedInstance;

    public static CanvasFactory getInstance() throws ClassNotFoundException, IllegalAccessException, InstantiationException, java.lang.UnsatisfiedLinkError {

        if (sharedInstance == null) {
            sharedInstance = (CanvasFactory) CanvasFactory.class.getClassLoader().loadClass(factoryImpl).newInstance();
        }

        return sharedInstance;
    }
}
