/*
 * Builds the Epoxy model list for the filter screen from a FilterGroupsModel in a fixed order: the
 * price group, then the category tree, then each text filter group. Every group emits a header
 * row. Its body rows and any footer are added only when that header is not collapsed. Category
 * filters are walked recursively, so nested categories follow their parent with a growing level. A
 * null input builds nothing.
 */
package ua.com.garralor.valsarex.common.filters.controller

import com.airbnb.epoxy.TypedEpoxyController
import ua.com.garralor.valsarex.common.filters.CategoryFilterModel
import ua.com.garralor.valsarex.common.filters.FilterGroupsModel

class FilterController : TypedEpoxyController<FilterGroupsModel>() {

    /**
     * Adds the category first, then its children depth-first with level + 1, so each subtree
     * directly follows its parent. CategoryFilterEpoxyModel turns each level step into 16dp of
     * start indent.
     */
    private fun buildCategoryModels(model: CategoryFilterModel, level: Int) {
        add(
                CategoryFilterEpoxyModel_()
                        .id(model.id.value)
                        .item(model)
                        .level(level)
        )
        model.children.forEach { buildCategoryModels(it, level + 1) }
    }

    override fun buildModels(model: FilterGroupsModel?) {
        model?.let { groups ->
            groups.price?.also { price ->
                add(
                        HeaderEpoxyModel_()
                                .id(price.id + "header")
                                .item(price.header)
                )
                // A collapsed price group shows only its header row.
                if (!price.header.collapsed) {
                    add(
                            PriceFilterEpoxyModel_()
                                    .id(price.id + "price")
                                    .item(price)
                    )
                }
            }
        }

        model?.let { groups ->
            groups.category?.also { category ->
                add(
                        HeaderEpoxyModel_()
                                .id(category.id.value + "header")
                                .item(category.header)
                )
                if (!category.header.collapsed) {
                    // Top-level categories start at level 0.
                    category.filters.forEach { buildCategoryModels(it, 0) }
                    category.footer?.also { footerModel ->
                        add(
                                FooterEpoxyModel_()
                                        .id(category.id.value + "footer")
                                        .item(footerModel)
                        )
                    }
                }
            }
        }

        // Text groups are added in list order; a null texts list adds no rows.
        model?.let { groups ->
            groups.texts?.forEach { group ->
                add(
                        HeaderEpoxyModel_()
                                .id(group.id.value + "header")
                                .item(group.header)
                )
                if (!group.header.collapsed) {
                    group.filters.forEach {filter ->
                        add(
                                TextFilterEpoxyModel_()
                                        .id(filter.id.value)
                                        .item(filter)
                        )
                    }
                    group.footer?.also { footerModel ->
                        add(
                                FooterEpoxyModel_()
                                        .id(group.id.value + "footer")
                                        .item(footerModel)
                        )
                    }
                }
            }
        }
    }
}
