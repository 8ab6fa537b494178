/*
 * Wraps a Koin bean definition in a SingleInstanceFactory, which reuses one instance, indexes it
 * in the module by primary type, and returns it.
 */
package app.di2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class SingleRegistrar {
    public static final SingleInstanceFactory createSingle(BeanDefinition definition, Module module) {
        SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(definition);
        module.indexPrimaryType(singleInstanceFactory);
        return singleInstanceFactory;
    }
}
