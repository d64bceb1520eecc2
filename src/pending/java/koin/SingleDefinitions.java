/*
 * Offers one static call that hands a bean definition and its module to
 * KoinDefinitions.singleInstance and returns the SingleInstanceFactory it produces.
 */
package koin;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

import app.di.KoinDefinitions;

public abstract class SingleDefinitions {
    public static SingleInstanceFactory createSingle(BeanDefinition beanDefinition, Module module) {
        return KoinDefinitions.singleInstance(beanDefinition, module);
    }

}
