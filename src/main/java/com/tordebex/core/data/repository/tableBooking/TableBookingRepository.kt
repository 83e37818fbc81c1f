/*
 * Gives callers one method per table-booking request: each method passes its arguments unchanged
 * to the matching TableBookingInterface call, wraps that call in getResult and hands it to
 * performNetworkOperation. The only state the repository holds is the injected interface, so
 * methods can be called in any order and nothing is cached between calls.
 */
package com.tordebex.core.data.repository.tableBooking

import androidx.lifecycle.LiveData
import com.tordebex.core.data.model.bookTable.BookingTableConfigurationModel
import com.tordebex.core.data.model.bookTable.ReservationRestaurantDetailResponseDto
import com.tordebex.core.data.model.bookTable.TableBookingFormModel
import com.tordebex.core.data.model.bookTable.TableBookingHoursListResponse
import com.tordebex.core.data.model.bookTable.TableBookingSuccessResponse
import com.tordebex.core.data.model.bookTable.request.CreatePaymentRequestModel
import com.tordebex.core.data.model.bookTable.response.CreateReservationPaymentResponse
import com.tordebex.core.data.remote.BaseDataSource
import com.tordebex.core.data.remote.tableBooking.TableBookingInterface
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.performNetworkOperation
import com.tordebex.customer.data.model.reservation_history.ReservationHistoryResponseNew
import com.tordebex.customer.data.model.tableBooking.request.CancelTableBookingRequest
import com.tordebex.customer.data.model.tableBooking.response.BookedTableDetailResponse
import javax.inject.Inject

/**
 * Receives its single dependency through javax.inject constructor injection, and extends
 * BaseDataSource so that getResult is available inside each operation block.
 */
class TableBookingRepository @Inject constructor(
    private val bookingInterface: TableBookingInterface
) : BaseDataSource() {

    fun getTableBookingConfigurationData(restaurantBranchId: Int) = performNetworkOperation {
        getResult {
            bookingInterface.getTableBookingConfigByBranchId(restaurantBranchId)
        }
    }

    /**
     * The day string is forwarded as given, with no parsing or validation here, so its format must
     * already be what the interface expects.
     */
    fun getHoursListForTableBooking(
        restaurantBranchId: Int,
        day: String
    ) = performNetworkOperation {
        getResult {
            bookingInterface.getHoursListForTableBooking(restaurantBranchId, day)
        }
    }

    /**
     * Payment creation and booking creation are separate calls, and this class enforces no order
     * between them; the caller decides the sequence.
     */
    fun createPayment(
        requestModel: CreatePaymentRequestModel
    ) = performNetworkOperation {
        getResult {
            bookingInterface.createPayment(requestModel)
        }
    }

    fun createBookingForTable(tableBookingFormModel: TableBookingFormModel) =
        performNetworkOperation {
            getResult {
                bookingInterface.createBookingForTable(tableBookingFormModel)
            }
        }

    /**
     * Page defaults to 1, so omitting it asks for the first page. Named arguments pass the values
     * to the interface in its own parameter order, which differs from this method's order.
     */
    fun getReservationHistory(limit: Int, page: Int = 1, reservationType: String) =
        performNetworkOperation {
            getResult {
                bookingInterface.getReservationHistory(
                    reservationType = reservationType,
                    page = page,
                    limit = limit
                )
            }
        }

    fun getReservationDetail(reservationId: Int) =
        performNetworkOperation {
            getResult {
                bookingInterface.getReservationDetail(reservationId)
            }
        }

    fun cancelTableBooking(cancelTableBookingRequest: CancelTableBookingRequest) =
        performNetworkOperation {
            getResult {
                bookingInterface.cancelTableBooking(cancelTableBookingRequest)
            }
        }

    /**
     * Latitude and longitude default to null, so a caller without a location can pass only the
     * branch id and both nulls are forwarded.
     */
    fun getReservationRestaurantDetail(branchId: Int,
                                       latitude: Double? = null,
                                       longitude: Double? = null) =
        performNetworkOperation {
            getResult {
                bookingInterface.getReservationRestaurantDetail(branchId = branchId,
                    latitude = latitude,
                    longitude = longitude)
            }
        }

}
