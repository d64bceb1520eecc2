/*
 * Chainable setter contract for the footer row model, with id and item setters.
 */
package ua.com.garralor.valsarex.common.filters.controller;

import androidx.annotation.NonNull;

import ua.com.garralor.valsarex.common.filters.FooterModel;

public interface FooterEpoxyModelBuilder {

  FooterEpoxyModelBuilder id(CharSequence key);

  FooterEpoxyModelBuilder item(@NonNull FooterModel item);
}
