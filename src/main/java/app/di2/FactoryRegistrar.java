/*
 * Wraps a Koin bean definition in a FactoryInstanceFactory, which builds a new instance per
 * resolution, indexes it in the module by primary type, and returns it.
 */
package app.di2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

public final class FactoryRegistrar {
    public static final FactoryInstanceFactory createFactory(BeanDefinition definition, Module module) {
        FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory(definition);
        module.indexPrimaryType(factoryInstanceFactory);
        return factoryInstanceFactory;
    }
}
