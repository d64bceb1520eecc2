/*
 * Gives Koin module setup one static call that takes a bean definition and its module and returns
 * the FactoryInstanceFactory that ComposeHelpers.factoryInstance builds from them.
 */
package koin;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

import app.text.ComposeHelpers;

public abstract class FactoryDefinitions {
    public static FactoryInstanceFactory createFactory(BeanDefinition beanDefinition, Module module) {
        return ComposeHelpers.factoryInstance(beanDefinition, module);
    }

}
