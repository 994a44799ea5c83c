/*
 * Dispatches on `classId` to one of three unrelated bodies, each using the captured `$onCancel`
 * object and the `invoke` argument. One runs a DAO query on a `SQLiteConnection`. One hands a
 * macro value to `MacroProportionsFragment`. The third renders a
 * `ManageSubscriptionViewModel.UiState` into `ManageSubscriptionActivity`. The render path first
 * resets the screen, then fills `binding.content` with cards and shows buttons according to the
 * state and, for `Ready`, the subscription destination. Dates and amounts are formatted through
 * `ManageSubscriptionActivity`'s static helpers.
 */
package com.peldario.app.data.local.dao

import android.view.View

import androidx.sqlite.SQLiteConnection

import com.peldario.app.data.remote.fitq.model.SubscriptionStatusResponse
import com.peldario.app.data.remote.fitq.model.SubscriptionWebDetails
import com.peldario.app.presentation.mealplan.settings.pages.MacroProportionsFragment
import com.peldario.app.presentation.recipe.cooking.CookingModeActivityLambda1
import com.peldario.app.presentation.subscription.manage.ManageSubscriptionActivity
import com.peldario.app.presentation.subscription.manage.ManageSubscriptionActivityLambda7
import com.peldario.app.presentation.subscription.manage.ManageSubscriptionViewModel
import com.peldario.app.presentation.subscription.manage.SubscriptionManageDestination
import com.peldario.app.presentation.weightchatbot.WeightChatbotActivityLambda0

import kotlin.Pair

import org.threeten.bp.format.DateTimeFormatter

/**
 * `classId` selects the body, and `$onCancel` must have the type that body casts it to, or a
 * `ClassCastException` is thrown.
 */
public class FamilyMemberDaoImplLambda9(
  private val `$onCancel`: Any?,
  private val classId: Int,
) : Function1<Any?, Any?> {
  override fun invoke(it: Any?): Any? {
      when (classId) {
        0 -> return FamilyMemberDao_Impl.executeDaoQuery(`$onCancel` as FamilyMemberDao_Impl, it as SQLiteConnection)
        1 -> return MacroProportionsFragment.onMacroValueSelected(`$onCancel` as MacroProportionsFragment, it as Int?)
        else -> {
          // Every `classId` other than 0 and 1 lands here and treats the argument as a
          // subscription `UiState`.
          val `this$0` = `$onCancel` as ManageSubscriptionActivity
          val `p` = it as ManageSubscriptionViewModel.UiState
          val formatter: DateTimeFormatter = ManageSubscriptionActivity.DATE_FORMAT
          // Clears content and hides the progress indicator and both buttons first, so views from
          // the previous state never linger. Each branch below then shows only what it needs.
          `this$0`.binding.content.removeAllViews()
          `this$0`.binding.progress.setVisibility(View.GONE)
          `this$0`.binding.buttonPrimary.setVisibility(View.GONE)
          `this$0`.binding.buttonSecondary.setVisibility(View.GONE)
          // The primary button is re-enabled on every render, so any state that shows it starts
          // out clickable.
          `this$0`.binding.buttonPrimary.setEnabled(true)
          when {
            p is ManageSubscriptionViewModel.UiState.Loading -> {
              `this$0`.binding.progress.setVisibility(View.VISIBLE)
            }
            p is ManageSubscriptionViewModel.UiState.Ready -> {
              val destination: SubscriptionManageDestination = p.destination
              val status: SubscriptionStatusResponse = p.status
              when {
                // Web subscriptions are rendered inline here, while the store destinations
                // delegate to `renderStore`.
                destination is SubscriptionManageDestination.WebPortal -> {
                  val web: SubscriptionWebDetails? = status.webSubscription
                  // "—" stands in for a date that cannot be formatted
                  val statusText: String = when {
                    // Branch order matters: a non-renewing web subscription reports cancellation
                    // with `validUntil` even when a next payment date and price exist. Otherwise
                    // the renewal text needs both a date and a price. For example, a renewing
                    // subscription with `nextPaymentDate` set but `recurringPrice` null, or one
                    // with no web details at all, falls to the no-date text.
                    web != null && !web.autoRenewing -> {
                      val webCancelledDate: String = ManageSubscriptionActivity.formatDate(status.validUntil) ?: "—"
                      `this$0`.getString(ee.geneto.app.R.string.manage_subscription_web_cancelled, webCancelledDate)
                    }
                    web?.nextPaymentDate != null && web.recurringPrice != null -> {
                      val webRenewsDate: String = ManageSubscriptionActivity.formatDate(web.nextPaymentDate) ?: "—"
                      // This is not null here because the branch condition already checked it.
                      val webRenewsAmount: Double = web.recurringPrice!!
                      `this$0`.getString(ee.geneto.app.R.string.manage_subscription_web_renews, webRenewsDate, ManageSubscriptionActivity.formatAmount(web.currency, webRenewsAmount))
                    }
                    else -> 
                      `this$0`.getString(ee.geneto.app.R.string.manage_subscription_web_renews_no_date)
                  }
                  // The status card is added before the details card, which fixes their order in
                  // `content`.
                  `this$0`.binding.content.addView(`this$0`.statusCard(ee.geneto.app.R.color.geneto_primary, `this$0`.tierTitle(status.tier), `this$0`.validUntilLabel(status), statusText))
                  // Label/value rows are appended in this order: plan, price, next payment,
                  // payment method, store. Optional rows are left out rather than shown empty.
                  val rows: MutableList<Pair<String, String>> = ArrayList()
                  // The plan name falls back to the tier title when there are no web details or no
                  // `planName`.
                  rows.add(Pair(`this$0`.getString(ee.geneto.app.R.string.manage_subscription_details_plan), status.webSubscription?.planName ?: `this$0`.tierTitle(status.tier)))
                  val recurringPriceValue: Double? = status.webSubscription?.recurringPrice?.toDouble()
                  when {
                    recurringPriceValue != null -> {
                      // The `!!` holds because a non-null price implies `webSubscription` was
                      // non-null.
                      rows.add(Pair(`this$0`.getString(ee.geneto.app.R.string.manage_subscription_details_price), ManageSubscriptionActivity.formatAmount(status.webSubscription!!.currency, recurringPriceValue)))
                    }
                  }
                  // A next payment row appears only for an auto-renewing web subscription that has
                  // a date. A cancelled one shows none even if a date is stored.
                  val nextPaymentDate: String? = when {
                    web != null -> {
                      val nextDate: String? = web.nextPaymentDate
                      when {
                        nextDate != null -> {
                          val autoRenewing: Boolean = web.autoRenewing
                          when {
                            autoRenewing -> {
                              nextDate
                            }
                            else -> 
                              null
                          }
                        }
                        else -> 
                          null
                      }
                    }
                    else -> 
                      null
                  }
                  when {
                    nextPaymentDate != null -> {
                      // Unlike the status text, an unformattable date here shows the raw string
                      // instead of a dash.
                      rows.add(Pair(`this$0`.getString(ee.geneto.app.R.string.manage_subscription_details_next_payment), (ManageSubscriptionActivity.formatDate(nextPaymentDate) ?: nextPaymentDate)))
                    }
                  }
                  val providerLabel: String? = when {
                    web != null -> {
                      val next: String? = web.providerLabel
                      when {
                        next != null -> {
                          next
                        }
                        else -> 
                          null
                      }
                    }
                    else -> 
                      null
                  }
                  when {
                    // The payment method row is added only when the web details carry a
                    // `providerLabel`.
                    providerLabel != null -> {
                      rows.add(Pair(`this$0`.getString(ee.geneto.app.R.string.manage_subscription_details_payment_method), providerLabel))
                    }
                  }
                  // The store row is always present and always reads as web for this destination.
                  rows.add(Pair(`this$0`.getString(ee.geneto.app.R.string.manage_subscription_details_store), `this$0`.getString(ee.geneto.app.R.string.manage_subscription_details_store_web)))
                  // The third argument, the list of points, is empty here. The `AccessExplanation`
                  // branch uses it instead of rows.
                  `this$0`.binding.content.addView(`this$0`.detailsCard(`this$0`.getString(ee.geneto.app.R.string.manage_subscription_details_header), rows, emptyList()))
                  `this$0`.binding.content.addView(`this$0`.infoBlock(`this$0`.getString(ee.geneto.app.R.string.manage_subscription_web_info)))
                  // The primary button's label and click action are set together, since the reset
                  // above hid the button.
                  `this$0`.showPrimaryButton(`this$0`.getString(ee.geneto.app.R.string.manage_subscription_web_cta), ManageSubscriptionActivityLambda7(`this$0`, 0))
                  `this$0`.showReportProblemButton(null)
                }
                destination is SubscriptionManageDestination.GooglePlay -> {
                  // `GooglePlay` and `AppleStore` differ only in their strings, and both pass the
                  // destination `url` to `renderStore`.
                  `this$0`.renderStore(status, `this$0`.getString(ee.geneto.app.R.string.manage_subscription_google_body), `this$0`.getString(ee.geneto.app.R.string.manage_subscription_google_sheet_title), `this$0`.getString(ee.geneto.app.R.string.manage_subscription_google_sheet_text), `this$0`.getString(ee.geneto.app.R.string.manage_subscription_google_sheet_cta), destination.url)
                }
                destination is SubscriptionManageDestination.AppleStore -> {
                  `this$0`.renderStore(status, `this$0`.getString(ee.geneto.app.R.string.manage_subscription_apple_body), `this$0`.getString(ee.geneto.app.R.string.manage_subscription_apple_sheet_title), `this$0`.getString(ee.geneto.app.R.string.manage_subscription_apple_sheet_text), `this$0`.getString(ee.geneto.app.R.string.manage_subscription_apple_sheet_cta), destination.url)
                }
                destination is SubscriptionManageDestination.AccessExplanation -> {
                  // The manual access explanation reuses the primary-colored status card with the
                  // tier title and valid-until label.
                  `this$0`.binding.content.addView(`this$0`.statusCard(ee.geneto.app.R.color.geneto_primary, `this$0`.tierTitle(status.tier), `this$0`.validUntilLabel(status), `this$0`.getString(ee.geneto.app.R.string.manage_subscription_manual_body)))
                  val expiryDate: String? = ManageSubscriptionActivity.formatDate(status.validUntil)
                  // When `formatDate` yields null for `validUntil`, the point describes access as
                  // perpetual instead of giving an expiry.
                  val expiryLabel: String = when {
                    expiryDate != null -> {
                      `this$0`.getString(ee.geneto.app.R.string.manage_subscription_manual_point_expires, expiryDate)
                    }
                    else -> 
                      `this$0`.getString(ee.geneto.app.R.string.manage_subscription_manual_point_perpetual)
                  }
                  // Here rows are empty and four points are shown in fixed order: no charge,
                  // expiry, continue, data.
                  `this$0`.binding.content.addView(`this$0`.detailsCard(`this$0`.getString(ee.geneto.app.R.string.manage_subscription_manual_header), emptyList(), listOf(`this$0`.getString(ee.geneto.app.R.string.manage_subscription_manual_point_no_charge), expiryLabel, `this$0`.getString(ee.geneto.app.R.string.manage_subscription_manual_point_continue), `this$0`.getString(ee.geneto.app.R.string.manage_subscription_manual_point_data))))
                  `this$0`.showPrimaryButton(`this$0`.getString(ee.geneto.app.R.string.manage_subscription_view_packages), WeightChatbotActivityLambda0(`this$0`, 4))
                  `this$0`.showReportProblemButton(null)
                }
                destination is SubscriptionManageDestination.NoAccessExplanation -> {
                  // The no-access state uses the muted color, a fixed title instead of the tier,
                  // and null for the valid-until label.
                  `this$0`.binding.content.addView(`this$0`.statusCard(ee.geneto.app.R.color.geneto_text_muted, `this$0`.getString(ee.geneto.app.R.string.manage_subscription_none_title), null, `this$0`.getString(ee.geneto.app.R.string.manage_subscription_none_body)))
                  `this$0`.showPrimaryButton(`this$0`.getString(ee.geneto.app.R.string.manage_subscription_view_packages), CookingModeActivityLambda1(`this$0`, 3))
                  `this$0`.showReportProblemButton(null)
                }
                else -> throw NoWhenBranchMatchedException()
              }
            }
            p is ManageSubscriptionViewModel.UiState.LoadError -> {
              // Both error states go through `renderError`, passing the state's `referenceCode`
              // along with a state-specific title and body.
              `this$0`.renderError(`this$0`.getString(ee.geneto.app.R.string.manage_subscription_error_title), `this$0`.getString(ee.geneto.app.R.string.manage_subscription_error_body), p.referenceCode)
            }
            p is ManageSubscriptionViewModel.UiState.WebAuthError -> {
              `this$0`.renderError(`this$0`.getString(ee.geneto.app.R.string.manage_subscription_web_auth_error_title), `this$0`.getString(ee.geneto.app.R.string.manage_subscription_web_auth_error_body), p.referenceCode)
            }
            else -> throw NoWhenBranchMatchedException()
          }
          return Unit
        }
      }
  }
}
