/*
 * Shows the result of a card cash withdrawal or balance enquiry as a Compose screen and turns the
 * same transaction data into printed or PDF receipts. renderScreen hosts renderTransactionStatus,
 * which reads the transaction from the global MatmSdkConstants.matmTransactionResponse and its
 * layout from the view model's transaction config. It cleans up the fields, picks the failed or
 * success texts and images, and draws the status, the card panel and the action buttons. The print
 * button calls printReceiptForDevice, which chooses a path by Build.MODEL: a WPOS-3 thread,
 * ThermalPrinterHelper on A910, printGenericReceipt on a background coroutine for TPS900, or a
 * Bluetooth check for any other model. A passing Bluetooth check sets isPrinterReady so that the
 * screen shows the printer dialog, and that dialog's action calls printAemReceipt;
 * getResponseMessage turns failure codes into headline text.
 */
package com.sdk.matmsdk

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color.parseColor
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.isu.printer_library.vriddhi.AEMPrinter
import com.pax.dal.entity.EFontTypeAscii
import com.pax.dal.entity.EFontTypeExtCode
import com.sdk.matmsdk.ui.MatmActivity
import com.sdk.matmsdk.utils.constants.MatmSdkConstants
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Writes a Boolean Compose state from a click callback; any composition that reads the same state,
 * such as the ConfirmDialog check, recomposes after the write.
 */
fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Reads the state during composition, so the caller recomposes whenever the value changes;
 * renderTransactionStatus uses it to decide whether ConfirmDialog is drawn.
 */
fun getStateValue(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Thin wrapper over rememberSvgPainter that the button icons use; it adds no behaviour of its own.
 */
@Composable
fun loadSvgPainter(context: Context, url: String): AsyncImagePainter {
    return rememberSvgPainter(context, url)
}

/**
 * Builds a coil request that decodes the URL with SvgDecoder and remembers the painter at the
 * calling position in the composition. The painter starts empty and updates itself once the
 * download succeeds or fails, so callers must not depend on a size being known at once.
 */
@Composable
fun rememberSvgPainter(context: Context, url: String): AsyncImagePainter {
    return rememberAsyncImagePainter(
        model = ImageRequest.Builder(context)
            .data(url)
            .decoderFactory(SvgDecoder.Factory())
            .build()
    )
}


/**
 * Sends the status request through the given AEM printer and returns the exact string it sent, not
 * a reply from the printer; an IOException from print goes to the caller, and printAemReceipt
 * catches it there.
 */
@Throws(IOException::class)
fun sendPrinterCommand(mAemprinter: AEMPrinter): String {
    // ESC "~BP|GET|PRN_ST^" printer status request
    val ESC = 0x1B.toChar()
    val command = "" + ESC + "~BP|GET|PRN_ST" + 0x5E.toChar()

    // Print the command
    mAemprinter.print(command)

    // printAemReceipt prints this returned value again right after the call, so the same command
    // string reaches the printer twice in a row.
    return command
}

/**
 * Scrollable, padded column that hosts the status content, centred horizontally and stacked from
 * the top; the whole screen body is one scroll area.
 */
@Composable
fun renderScreen(viewModel: PrinterDialogState) {

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(20.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        renderTransactionStatus(viewModel)
    }

}

/**
 * Builds the result screen within one composition pass. It reads the layout config and the global
 * response, turns the raw fields into display strings, chooses the failed or success look, and
 * draws images, texts and buttons. Both the layout and the response must be present, or nothing
 * below is drawn. Printing takes two steps: the print button toggles showDialog and asks
 * printReceiptForDevice to check the printer, and the printer dialog appears only once both flags
 * are true.
 */
@Composable
fun renderTransactionStatus(viewModel: PrinterDialogState) {

    // Every part of this chain may be null; when any link is missing merchantData is null and the
    // screen stays blank, with only the back handler active.
    val merchantData = viewModel.transactionConfig.value?.data?.config?.transactionScreen?.layout

    val currentDateTime = Calendar.getInstance().time
    val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
    val currentDate = dateFormat.format(currentDateTime)

    // Controls the ConfirmDialog; the view-details button sets it to true and the dialog's dismiss
    // callback sets it back to false.
    val showConfirm = remember {
        mutableStateOf(false)
    }
    val context = LocalContext.current
    // System back always finishes the host; the cast requires the composition to run directly in
    // an Activity, which the done button and the permission requests also require.
    BackHandler(true) {
        (context as Activity).finish()
    }
    // One of the two conditions for the printer dialog; the print button toggles it, and
    // printReceiptForDevice clears it whenever Bluetooth is off or permission is missing.
    val showDialog = remember { mutableStateOf(false) }
    var bluetoothAdapter: BluetoothAdapter? = null
    // Looked up on each recomposition; both printing paths read .adapter from it with !!, so the
    // Bluetooth system service must exist on the device when printing.
    var bluetoothManager: BluetoothManager? = context.getSystemService(BluetoothManager::class.java)

    // Receives the result of the enable-Bluetooth request that printReceiptForDevice launches.
    // Only RESULT_OK gives feedback; since the dialog flags were cleared before the launch, the
    // user has to tap print again to get the printer dialog.
    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            Toast.makeText(context, "Bluetooth Enabled", Toast.LENGTH_SHORT).show()
        }
    }

    // These remembered values start as the failure icon and the default card art and are
    // overwritten on each composition that has a response, so the images always follow the latest
    // flag.
    var statusLogoUrl by remember { mutableStateOf("") }
    var statusFallbackImage by remember { mutableStateOf(R.drawable.ic_failed_icon) }
    var cardBackgroundUrl by remember { mutableStateOf("") }
    var cardFallbackImage by remember { mutableStateOf(R.drawable.ic_card_background) }

    if (merchantData != null) {
        // Default brand logo drawable; it is replaced below only when cardType matches one of the
        // known brand names.
        var painter: Painter = painterResource(id = R.drawable.ic_rupaycard_icon)

        // The screen reads the global response, while the PDF download reads
        // viewModel.transactionResponse; both must hold the same transaction for the screen and
        // the file to match.
        val response = MatmSdkConstants.matmTransactionResponse
        if (response != null) {

            Log.d("Transaction Response: ", "$response")
            // A missing flag becomes empty, which then takes the success branch, because only
            // "failure" selects the failed view.
            val flag = response.flag ?: ""
            val transType = response.transactionType ?: "N/A"
            var txnId = response.transactionId ?: "N/A"
            var rrnNo = response.rrnNo ?: "N/A"
            var mid = response.mid ?: "N/A"
            var tid = response.tid ?: "N/A"
            var cardType = response.cardType ?: "N/A"
            var cardNumber = response.cardNumber ?: "N/A"
            var amount = response.amount ?: "N/A"
            var transAmount = response.transactionAmount ?: "N/A"
            var responseCode = response.responseCode ?: "N/A"
            var cardName = response.cardHolderName ?: "N/A"
            var statusCode = response.statusCode ?: "N/A"
            var dateTime = response.dateTime ?: "N/A"
            var statusText = "N/A"

            val statusTextColor: Color
            var transText = ""
            var transAmountText = ""
            var subtitle: String

            // Both spellings, in any case, collapse into one marker; for example "na" becomes
            // "N/A", so the balance subtitle never shows a second form.
            if (amount.equals("N/A", true) || amount.equals("NA", true)) {
                amount = "N/A"
            }
            // Zero, missing and a literal "null" all become "N/A"; for example "0" on a failed
            // cash withdrawal is shown as "₹ N/A" on the card panel.
            if (transAmount.equals("0", true) ||
                transAmount.equals("N/A", true) ||
                transAmount.equals("NA", true) ||
                transAmount.equals("null", true)
            ) {
                transAmount = "N/A"
            }

            if (cardNumber.isNotEmpty()) {
                // Only the part before the first 'D' is kept, e.g. "1234567890123456D2512" becomes
                // "1234567890123456". A part shorter than four characters, such as "N/A", yields
                // empty pieces below.
                val cardNum = cardNumber.split("D".toRegex()).toTypedArray()
                cardNumber = cardNum[0]
                val startChar = cardNumber.take(2)
                val endChar = cardNumber.drop(2).dropLast(2)
                cardNumber.replace("$startChar$endChar", "")
            }
            // Only a "failure" flag in any case gives the red failed view; any other value,
            // including an empty flag, gives the green success view.
            if (flag.equals("failure", ignoreCase = true)) {
                statusTextColor = Color.Red
                // For a failure, responseCode picks the text. A code of "00" always
                // shows the generic failed text. Any other code replaces statusCode only when the
                // response carried no status code of its own. An empty code also falls back to the
                // generic text.
                if (responseCode != "00") {
                    if (statusCode.equals("N/A", ignoreCase = true)) {
                        statusCode = if (responseCode.isNotEmpty()) {
                            // Example: flag "failure", responseCode "51" and no statusCode give
                            // the insufficient-funds text from getResponseMessage as the headline,
                            // while an unlisted code such as "XY" gives the generic retry text.
                            getResponseMessage(responseCode)
                        } else {
                            context.resources.getString(R.string.transaction_failed)
                        }
                    }
                } else {
                    statusCode = context.resources.getString(R.string.transaction_failed)
                }

                // The layout must supply failureIcon, because the !! throws if it is missing; the
                // drawable is shown as a placeholder until the SVG at this URL has loaded.
                statusLogoUrl = merchantData.images?.failureIcon!!
                statusFallbackImage = R.drawable.ic_failed_icon
                statusText = context.resources.getString(R.string.failed)
                // Any transaction type other than "cash", in any case, is treated as a balance
                // enquiry, here and in the success branch.
                if (transType.equals("cash", ignoreCase = true)) {
                    transText = context.resources.getString(R.string.cash_withdrawal)
                    transAmountText = "₹ $transAmount"
                } else {
                    transText = context.resources.getString(R.string.balance_enquiry)
                    transAmountText = "N/A"

                }
                // A failed result shows no subtitle, so the second text line is empty.
                subtitle = ""
            } else {
                statusTextColor = Color.Green
                // The success icon URL is required in the same way as the failure icon; the
                // success drawable is the placeholder until it loads.
                statusLogoUrl = merchantData.images?.successIcon!!
                statusFallbackImage = R.drawable.ic_success_icon
                statusText = context.resources.getString(R.string.success)
                if (transType.equals("cash", ignoreCase = true)) {
                    transText = context.resources.getString(R.string.cash_withdrawal)
                    // A successful withdrawal shows the withdrawn amount as the headline; for
                    // example transAmount "500" gives "₹ 500" in both the headline and the card
                    // panel.
                    statusCode = "₹ $transAmount"
                    transAmountText = "₹ $transAmount"
                    subtitle = context.resources.getString(R.string.transaction_successful)

                } else {
                    transText = context.resources.getString(R.string.balance_enquiry)
                    statusCode = context.resources.getString(R.string.success)
                    transAmountText = "N/A"
                    // Example: amount "1234.50" gives the balance label followed by " Rs.
                    // 1234.50"; an amount changed to "N/A" above shows as " Rs. N/A".
                    subtitle = context.resources.getString(R.string.balance_amount) + " Rs. " + amount
                }
            }

            // The dialog needs both flags: showDialog from the print button and isPrinterReady,
            // which printReceiptForDevice sets to true only on the Bluetooth path, after the
            // permission check passes and the adapter is on.
            if (showDialog.value == true && viewModel.isPrinterReady.value == true) {
                // The trailing lambda is the dialog's print action. It prints with whatever
                // AemPrinterHolder.printer holds at that moment, and printAemReceipt skips
                // everything when that is null; it then clears showDialog so the dialog closes.
                MatmActivity().PrinterDeviceDialog(context, viewModel, showDialog) {
                    val print = AemPrinterHolder.printer
                    bluetoothAdapter = bluetoothManager!!.adapter
                    // Passes transAmountText, which already holds the rupee sign or N/A;
                    // printAemReceipt removes the sign, so "₹ 500" is printed as " Rs. 500".
                    printAemReceipt(
                        txnId,
                        dateTime,
                        rrnNo,
                        mid,
                        tid,
                        cardNumber,
                        cardType,
                        transAmountText,
                        transType,
                        statusText,
                        amount,
                        transText,
                        print,
                        context
                    )
                    showDialog.value = false
                }


            }

            // Brand names are compared as whole strings, ignoring case: MASTER and mastercard
            // share one logo, RUPAY and RuPay Debit share another, and any other value such as
            // "maestro" keeps the default drawable. The matching logo URL must be set in the
            // layout.
            if (cardType.equals("MASTER", ignoreCase = true)) {
                painter = rememberSvgPainter(context, merchantData.images?.cardLogos?.mastercard!!)
            } else if (cardType.equals("mastercard", ignoreCase = true)) {
                painter = rememberSvgPainter(context, merchantData.images?.cardLogos?.mastercard!!)
            } else if (cardType.equals("visa", ignoreCase = true)) {
                painter = rememberSvgPainter(context, merchantData.images?.cardLogos?.visa!!)
            } else if (cardType.equals("RUPAY", ignoreCase = true)) {
                painter = rememberSvgPainter(context, merchantData.images?.cardLogos?.rupay!!)
            } else if (cardType.equals("RuPay Debit", ignoreCase = true)) {
                painter = rememberSvgPainter(context, merchantData.images?.cardLogos?.rupay!!)
            }
            // The layout must provide the card background; the local drawable fills the panel
            // while the SVG loads or if it fails.
            cardBackgroundUrl = merchantData.images?.cardBackground!!
            cardFallbackImage = R.drawable.ic_card_background

            // The status icon request is built from the URL chosen above; the placeholder keeps
            // the icon area filled until the download finishes.
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(context)
                        .data(statusLogoUrl)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    placeholder = painterResource(id = statusFallbackImage)
                ),
                contentDescription = "status icon",
                modifier = Modifier
                    .width(79.28.dp)
                    .height(79.24.dp)
            )
            Spacer(Modifier.height(10.dp))

            // The headline is the response message, the generic failure text, the success text or
            // the withdrawn amount, as chosen in the branches above.
            Text(
                text = statusCode,
                color = statusTextColor,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(10.dp))
            // Shows the response's own dateTime, or N/A when it is missing, not the device clock.
            Text(
                text = dateTime,
                color = Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )

            // Card panel: the background image fills the box, and a column with card number,
            // holder name, amount and brand logo is laid over it.
            Box(
                modifier = Modifier
                    .defaultMinSize(minHeight = 200.dp)
                    .fillMaxWidth()
                    .padding(5.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(context)
                            .data(cardBackgroundUrl)
                            .decoderFactory(SvgDecoder.Factory())
                            .build(),
                        placeholder = painterResource(id = cardFallbackImage)
                    ),
                    contentDescription = "card",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                )

                Column(modifier = Modifier.padding(start = 20.dp, end = 20.dp), horizontalAlignment = Alignment.Start) {
                    // cardNumber here is only the part before the first 'D', as split above.
                    Text(
                        text = cardNumber,
                        color = Color.White,
                        fontSize = 21.sp,
                    )
                    Spacer(Modifier.height(15.dp))
                    Text(
                        text = cardName,
                        color = Color.White,
                        fontSize = 21.sp,
                    )
                    Spacer(Modifier.height(15.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Shows the rupee amount for withdrawals and N/A for balance enquiries; on
                        // a failed withdrawal the same text is built from the cleaned-up amount.
                        Text(
                            text = transAmountText,
                            color = Color.White,
                            fontSize = 21.sp
                        )
                        Image(
                            painter = painter,
                            contentDescription = response.cardType ?: "NA",
                            modifier = Modifier
                                .width(100.dp)
                                .height(50.dp)
                        )
                    }
                }
            }

            // Two columns of equal width: the transaction id and the transaction type, each under
            // a label taken from the layout.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {

                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {

                    Text(
                        text = merchantData.txnIdLabel?.text ?: "",
                        color = Color.Black,
                        fontSize = (merchantData.txnIdLabel?.fontSize)!!.toInt().sp,
                    )
                    // This reads the raw response directly, so a missing id shows as "NA", while
                    // the card panel uses "N/A".
                    Text(
                        text = response.transactionId ?: "NA",
                        color = Color.Black,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = merchantData.txnTypeLabel?.text ?: "",
                        color = Color.Black,
                        fontSize = (merchantData.txnTypeLabel?.fontSize)!!.toInt().sp,
                    )
                    Text(
                        text = transText,
                        color = Color.Black,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

            }

            Spacer(Modifier.height(20.dp))
            // Sets showConfirm so that ConfirmDialog, drawn at the bottom, shows the layout's
            // detailsMessage. The colour string and all four corner radii of viewDetailsButton
            // must be present; each radius is converted to Int before it becomes dp.
            Button(
                onClick = {
                    setStateValue(showConfirm, true)
                },
                modifier = Modifier
                    .trackLoad()
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 45.dp),
                enabled = true,
                elevation = ButtonDefaults.elevation(defaultElevation = 5.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(
                        parseColor(merchantData.viewDetailsButton?.backgroundColor!!)
                    ),
                    contentColor = Color.White
                ),
                shape = RoundedCornerShape(
                    topStart = merchantData.viewDetailsButton?.shape?.cornerRadius?.topStart!!.toInt().dp,
                    topEnd = merchantData.viewDetailsButton?.shape?.cornerRadius?.topEnd!!.toInt().dp,
                    bottomStart = merchantData.viewDetailsButton?.shape?.cornerRadius?.bottomStart!!.toInt().dp,
                    bottomEnd = merchantData.viewDetailsButton?.shape?.cornerRadius?.bottomEnd!!.toInt().dp
                )
            ) {

                // The icon SVG comes from the layout through loadSvgPainter; the second argument
                // is the icon's content description.
                Icon(
                    loadSvgPainter(
                        context,
                        merchantData.viewDetailsButton?.icon!!
                    ), "eye symbol"
                )
                Spacer(Modifier.width(5.dp))
                Text(
                    text = merchantData.viewDetailsButton?.label?.text ?: "",
                    fontSize = (merchantData.viewDetailsButton?.label?.fontSize!!).toInt().sp,
                )
            }
            Spacer(Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Button(
                    onClick = {
                        try {
                            // Below Android 13 the legacy storage permissions are checked; from 13
                            // on, the three media permissions are checked instead.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                val readExternalStorage =
                                    ActivityCompat.checkSelfPermission(
                                        context,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    )
                                val writeExternalStorage =
                                    ActivityCompat.checkSelfPermission(
                                        context,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                // Permission is requested only when both are denied; if either one
                                // is granted, the PDF is written at once. The request uses code 1,
                                // and this screen reads no result from it, so after granting the
                                // user has to tap download again.
                                if (readExternalStorage != PackageManager.PERMISSION_GRANTED && writeExternalStorage != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(
                                        context as Activity,
                                        MatmSdkConstants.permissionsList,
                                        1
                                    )
                                } else {
                                    // The name is the directory path, then the current epoch
                                    // milliseconds, an underscore and the RRN; for example RRN
                                    // "412345" at millisecond 1000 gives "<dir>1000_412345.pdf",
                                    // so downloads at different milliseconds get different names.
                                    val fileName =
                                        PdfFileNameHelper.getDirectoryPath() + Date().time + "_" + rrnNo + ".pdf"
                                    // Passes the view model's response, or an empty
                                    // MatmTransactionResponse when none is set, together with the
                                    // dateTime string shown on screen.
                                    PdfWriter.createReceiptPdf(fileName, context, viewModel.transactionResponse.value ?: MatmTransactionResponse(), dateTime)
                                }
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                val readMediaImages = ActivityCompat.checkSelfPermission(
                                    context,
                                    Manifest.permission.READ_MEDIA_IMAGES
                                )
                                val readMediaVideo = ActivityCompat.checkSelfPermission(
                                    context,
                                    Manifest.permission.READ_MEDIA_VIDEO
                                )
                                val readMediaAudio = ActivityCompat.checkSelfPermission(
                                    context,
                                    Manifest.permission.READ_MEDIA_AUDIO
                                )
                                // As on older releases, permission is requested only when all
                                // three media permissions are denied, this time with
                                // permissionsList1.
                                if (readMediaImages != PackageManager.PERMISSION_GRANTED && readMediaVideo != PackageManager.PERMISSION_GRANTED && readMediaAudio != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(
                                        context as Activity,
                                        MatmSdkConstants.permissionsList1,
                                        1
                                    )
                                } else {
                                    val fileName =
                                        PdfFileNameHelper.getDirectoryPath() + Date().time + "_" + rrnNo + ".pdf"
                                    PdfWriter.createReceiptPdf(fileName, context, viewModel.transactionResponse.value ?: MatmTransactionResponse(), dateTime)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e("downloadPdf", "TransactionStatusScreen: ${e.message}", e)
                            Toast.makeText(context, "Unable to create PDF", Toast.LENGTH_SHORT).show()
                        }
                    },
                    modifier = Modifier
                        .trackLoad()
                        .defaultMinSize(minHeight = 45.dp)
                        .weight(1f),
                    enabled = true,
                    elevation = ButtonDefaults.elevation(defaultElevation = 5.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(
                            parseColor(merchantData.downloadButton?.backgroundColor!!)
                        ),
                        contentColor = Color.White
                    ),
                    shape = RoundedCornerShape(
                        topStart = merchantData.downloadButton?.shape?.cornerRadius?.topStart!!.toInt().dp,
                        topEnd = merchantData.downloadButton?.shape?.cornerRadius?.topEnd!!.toInt().dp,
                        bottomStart = merchantData.downloadButton?.shape?.cornerRadius?.bottomStart!!.toInt().dp,
                        bottomEnd = merchantData.downloadButton?.shape?.cornerRadius?.bottomEnd!!.toInt().dp
                    )
                ) {


                    Icon(
                        loadSvgPainter(
                            context,
                            merchantData.downloadButton?.icon!!
                        ), "download"
                    )
                    Spacer(Modifier.width(5.dp))
                    Text(
                        text = merchantData.downloadButton?.label?.text ?: "",
                        fontSize = (merchantData.downloadButton?.label?.fontSize!!).toInt().sp,
                    )
                }
                Spacer(Modifier.width(30.dp))
                // Toggles showDialog first, so the AEM dialog can appear once isPrinterReady turns
                // true. printReceiptForDevice may clear it again straight away when Bluetooth is
                // off or permission is missing. On the WPOS-3, A910 and TPS900 paths the flag is
                // toggled too, but isPrinterReady is left unchanged.
                Button(
                    onClick = {
                        showDialog.value = !showDialog.value
                        bluetoothAdapter = bluetoothManager!!.adapter
                        printReceiptForDevice(
                            context,
                            viewModel,
                            Constants.bluetoothPermissions,
                            bluetoothAdapter,
                            launcher,
                            showDialog,
                            statusText
                        )
                    },
                    modifier = Modifier
                        .trackLoad()
                        .defaultMinSize(minHeight = 45.dp)
                        .weight(1f),
                    enabled = true,
                    elevation = ButtonDefaults.elevation(defaultElevation = 5.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(
                            parseColor(merchantData.printButton?.backgroundColor!!)
                        ),
                        contentColor = Color.White
                    ),
                    shape = RoundedCornerShape(
                        topStart = merchantData.printButton?.shape?.cornerRadius?.topStart!!.toInt().dp,
                        topEnd = merchantData.printButton?.shape?.cornerRadius?.topEnd!!.toInt().dp,
                        bottomStart = merchantData.printButton?.shape?.cornerRadius?.bottomStart!!.toInt().dp,
                        bottomEnd = merchantData.printButton?.shape?.cornerRadius?.bottomEnd!!.toInt().dp
                    )
                ) {


                    Icon(
                        loadSvgPainter(
                            context,
                            merchantData.printButton?.icon!!
                        ), contentDescription = "print"
                    )
                    Spacer(Modifier.width(5.dp))
                    Text(
                        text = merchantData.printButton?.label?.text ?: "",
                        fontSize = (merchantData.printButton?.label?.fontSize!!).toInt().sp,
                    )
                }

            }

            Spacer(Modifier.height(20.dp))
            // Done finishes the host Activity, just as the back handler does; the layout must
            // supply the colour and the four corner radii of doneButton.
            Button(
                onClick = {
                    (context as Activity).finish()
                },
                modifier = Modifier
                    .trackLoad()
                    .defaultMinSize(minHeight = 45.dp)
                    .fillMaxWidth(),
                enabled = true,
                elevation = ButtonDefaults.elevation(defaultElevation = 5.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(
                        parseColor(merchantData.doneButton?.backgroundColor!!)
                    ),
                    contentColor = Color.White
                ),
                shape = RoundedCornerShape(
                    topStart = merchantData.doneButton?.shape?.cornerRadius?.topStart!!.toInt().dp,
                    topEnd = merchantData.doneButton?.shape?.cornerRadius?.topEnd!!.toInt().dp,
                    bottomStart = merchantData.doneButton?.shape?.cornerRadius?.bottomStart!!.toInt().dp,
                    bottomEnd = merchantData.doneButton?.shape?.cornerRadius?.bottomEnd!!.toInt().dp
                )
            ) {


                Text(
                    text = merchantData.doneButton?.label?.text ?: "",
                    fontSize = (merchantData.doneButton?.label?.fontSize!!).toInt().sp
                )
            }
            // Drawn last among this composable's content, and only while showConfirm is true; the
            // dismiss lambda resets the flag.
            if (getStateValue(showConfirm)) {
                ConfirmDialog(
                    { setStateValue(showConfirm, false) }, merchantData.detailsMessage
                )

            }
        }
    }
}

/**
 * Starts printing in a way that depends on the device model. Only the Bluetooth branch uses
 * viewModel, permissions, bluetoothAdapter, launcher and showDialog; there it only decides whether
 * the printer dialog may open, and the actual printing happens later in printAemReceipt. The A910
 * branch prints right away on the calling thread, and TPS900 hands off to a background coroutine.
 */
fun printReceiptForDevice(
    context: Context,
    viewModel: PrinterDialogState,
    permissions: Array<String>,
    bluetoothAdapter: BluetoothAdapter?,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    showDialog: MutableState<Boolean>,
    statusText: String,
) {

    // Model names are compared whole and ignoring case; for example "wpos-3" matches but "WPOS-3A"
    // does not. Any model that is not listed takes the Bluetooth branch.
    if (Build.MODEL.equals("WPOS-3", ignoreCase = true)) {
        WposPrintThread(context).start()
    } else {

        if (Build.MODEL.equals("A910", ignoreCase = true)) {
            Log.e(
                TAG,
                "Matm Response Data: ${MatmSdkConstants.matmTransactionResponse}"
            )

            // The A910 path needs the global response; the !! throws when it is null.
            val response = MatmSdkConstants.matmTransactionResponse!!
            val txnId = response.transactionId
            val date = response.dateTime
            val reffNo = response.rrnNo
            val mid = response.mid
            val terminalId = response.tid
            val cardNumber = response.cardNumber
            val cardType = response.cardType
            val transactionAmt = response.transactionAmount
            val transactionType = response.transactionType
            val balanceAmt = response.amount

            // All ten fields must be non-null; if any one is missing, nothing is printed and no
            // message is shown.
            if ((txnId != null) && (date != null) && (reffNo != null) && (mid != null) && (terminalId != null) && (cardNumber != null) && (cardType != null) && (transactionAmt != null) && (transactionType != null) && (balanceAmt != null)) {

                // init must run before the font, indent and text calls, and startPrinting comes
                // after the last feed; the calls in between build the receipt from top to bottom.
                ThermalPrinterHelper.init(context)

                ThermalPrinterHelper.setFont(
                    EFontTypeAscii.FONT_24_48,
                    EFontTypeExtCode.FONT_24_48
                )
                // The header uses a left indent of 110 and the largest font; the body block sets
                // the indent back to 0.
                ThermalPrinterHelper.setLeftIndent(110)
                ThermalPrinterHelper.applyHeaderStyle()
                ThermalPrinterHelper.printText(MatmSdkConstants.SHOP_NAME)
                ThermalPrinterHelper.feedPaper(30)


                ThermalPrinterHelper.setFont(
                    EFontTypeAscii.FONT_16_32,
                    EFontTypeExtCode.FONT_16_32
                )
                ThermalPrinterHelper.printText(context.resources.getString(R.string.receipt))
                ThermalPrinterHelper.feedPaper(20)

                ThermalPrinterHelper.setFont(
                    EFontTypeAscii.FONT_16_32,
                    EFontTypeExtCode.FONT_16_32
                )
                ThermalPrinterHelper.setLeftIndent(110)
                // statusText is the localised success or failed text that the screen chose.
                ThermalPrinterHelper.printText(statusText)
                ThermalPrinterHelper.feedPaper(20)

                ThermalPrinterHelper.setFont(
                    EFontTypeAscii.FONT_12_24,
                    EFontTypeExtCode.FONT_16_32
                )
                // Body block: a smaller ASCII font, body style and no indent for the labelled
                // transaction fields.
                ThermalPrinterHelper.applyBodyStyle()
                ThermalPrinterHelper.setLeftIndent(0)
                ThermalPrinterHelper.printText("Txn Id :" + txnId)
                ThermalPrinterHelper.feedPaper(10)

                ThermalPrinterHelper.printText("Date/Time : $date")
                ThermalPrinterHelper.feedPaper(10)

                ThermalPrinterHelper.printText("RRN :" + reffNo)
                ThermalPrinterHelper.feedPaper(10)

                ThermalPrinterHelper.printText("MID :" + mid)
                ThermalPrinterHelper.feedPaper(10)

                ThermalPrinterHelper.printText("Terminal Id:" + terminalId)
                ThermalPrinterHelper.feedPaper(10)

                ThermalPrinterHelper.printText("Card No. :" + cardNumber)
                ThermalPrinterHelper.feedPaper(10)

                // The card type is uppercased with the default locale, for example "visa" prints
                // as "VISA".
                ThermalPrinterHelper.printText("Card Type :" + cardType.uppercase())
                ThermalPrinterHelper.feedPaper(10)

                ThermalPrinterHelper.setFont(
                    EFontTypeAscii.FONT_12_24,
                    EFontTypeExtCode.FONT_16_32
                )
                ThermalPrinterHelper.applyBodyStyle()
                ThermalPrinterHelper.setLeftIndent(0)
                // Cash in any case prints the withdrawal layout; any other transaction type prints
                // the balance-enquiry layout with the amount set to N/A.
                if (transactionType.equals("cash", ignoreCase = true)) {
                    // The compare with "FAILED" ignores case, so it matches only when the
                    // localised failed string reads that word.
                    if (statusText.equals("FAILED", ignoreCase = true)) {
                        ThermalPrinterHelper.printText("Balance Amount :N/A")
                    } else {
                        // Removes the rupee sign; for example a balance of "₹1500" prints as
                        // "Balance Amount :Rs. 1500".
                        ThermalPrinterHelper.printText("Balance Amount :Rs. " + balanceAmt.replace("₹", ""))
                    }
                    ThermalPrinterHelper.feedPaper(10)
                    ThermalPrinterHelper.printText("Transaction Type :Cash Withdraw")
                    ThermalPrinterHelper.feedPaper(10)
                    ThermalPrinterHelper.printText("Transaction Amount :Rs. " + transactionAmt.replace("₹", ""))
                } else {
                    if (statusText.equals("FAILED", ignoreCase = true)) {
                        ThermalPrinterHelper.printText("Balance Amount :N/A")
                    } else {
                        ThermalPrinterHelper.printText("Balance Amount :Rs. " + balanceAmt.replace("₹", ""))
                    }
                    ThermalPrinterHelper.feedPaper(10)
                    ThermalPrinterHelper.printText("Transaction Type :Balance Enquiry")
                    ThermalPrinterHelper.feedPaper(10)
                    ThermalPrinterHelper.printText("Transaction Amount :N/A")
                }
                ThermalPrinterHelper.feedPaper(25)

                ThermalPrinterHelper.setFont(
                    EFontTypeAscii.FONT_16_32,
                    EFontTypeExtCode.FONT_16_32
                )
                // The closing lines go back to an indent of 110 and a larger font for the
                // thank-you line.
                ThermalPrinterHelper.setLeftIndent(110)
                ThermalPrinterHelper.printText("Thank You !")
                ThermalPrinterHelper.feedPaper(15)


                ThermalPrinterHelper.setFont(
                    EFontTypeAscii.FONT_12_24,
                    EFontTypeExtCode.FONT_16_32
                )
                ThermalPrinterHelper.setLeftIndent(110)
                // The brand line is printed only when BRAND_NAME is not empty; the final feed of
                // 100 runs either way.
                if (MatmSdkConstants.BRAND_NAME.isNotEmpty()) {

                    ThermalPrinterHelper.printText(MatmSdkConstants.BRAND_NAME)
                }
                ThermalPrinterHelper.feedPaper(100)

                // Called only after every line and feed above has been issued; on this path
                // nothing reports success or failure back to the screen.
                ThermalPrinterHelper.startPrinting()
            }

        } else if (Build.MODEL.equals("TPS900", ignoreCase = true)) {
            Log.e(
                TAG,
                "Matm Mobiocean Response Data: ${MatmSdkConstants.matmTransactionResponse}"
            )

            // TPS900 printing runs on an IO coroutine that is tied to no lifecycle, so the click
            // handler returns at once; printGenericReceipt reports its own printer errors.
            CoroutineScope(Dispatchers.IO).launch {
                printGenericReceipt(context)
            }
        } else {
            // Up to Android 11 the legacy BLUETOOTH permission is checked, and later releases
            // check BLUETOOTH_CONNECT; after that, both branches do the same steps.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                val bluetoothPermission = ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.BLUETOOTH
                )
                when (bluetoothPermission) {
                    PackageManager.PERMISSION_GRANTED -> {
                        // Adapter on: marks the printer ready, which, together with showDialog
                        // from the button, lets the screen show the printer dialog.
                        if (bluetoothAdapter!!.isEnabled) {
                            viewModel.isPrinterReady.value = true
                        } else {
                            // Adapter off: drops any held printer, asks the user through the
                            // launcher to turn Bluetooth on, and clears both flags, so printing
                            // has to be started again.
                            AemPrinterHolder.printer = null
                            val enableBtIntent =
                                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                            launcher.launch(enableBtIntent)
                            showDialog.value = false
                            viewModel.isPrinterReady.value = false

                        }
                    }

                    else -> {
                        // Permission missing: asks for the given permissions with request code 1
                        // and hides the dialog; nothing is printed in this call.
                        ActivityCompat.requestPermissions(context as Activity, permissions, 1)
                        showDialog.value = false
                    }
                }
            } else {

                val bluetoothPermission = ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                when (bluetoothPermission) {
                    PackageManager.PERMISSION_GRANTED -> {
                        // Same steps as on older releases: ready on an enabled adapter, otherwise
                        // clear the printer, launch the enable request and reset both flags.
                        if (bluetoothAdapter!!.isEnabled) {
                            viewModel.isPrinterReady.value = true
                        } else {
                            AemPrinterHolder.printer = null
                            val enableBtIntent =
                                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                            launcher.launch(enableBtIntent)
                            showDialog.value = false
                            viewModel.isPrinterReady.value = false

                        }
                    }

                    else -> {
                        ActivityCompat.requestPermissions(context as Activity, permissions, 1)
                        showDialog.value = false
                    }
                }
            }
        }
    }
}

/**
 * Prints the receipt line by line on an AEM Bluetooth printer, using strings the screen has
 * already prepared. Every label comes from string resources, and the amounts have their rupee sign
 * removed before " Rs." is added. The order is: header, status, the transaction fields, balance
 * and amount, the type, the closing lines, then the status request.
 */
fun printAemReceipt(
    txnId: String, date: String, reffNo: String, mid: String, terminalId: String, cardNumber: String, cardType: String, transactionAmt: String, transactionType: String, statusTxt: String, balanceAmt: String, trantypename: String, mprinter: AEMPrinter?, context: Context
) {
    // A null printer means nothing has been set in AemPrinterHolder; in that case the whole
    // receipt is skipped without any message.
    if (mprinter != null) {
        try {

            // Header block: the font calls in this order, then the centring call from the AEM
            // library, then the shop name on a line of its own.
            mprinter.setFontType(8.toByte())
            mprinter.setFontType(3.toByte())
            mprinter.setFontType(0.toByte())
            mprinter.setFontType(20.toByte())
            mprinter.POS_FontThreeInchCENTER()
            mprinter.print(MatmSdkConstants.SHOP_NAME)
            mprinter.print("\n")


            mprinter.setFontType(8.toByte())
            mprinter.setFontType(3.toByte())
            mprinter.print(context.resources.getString(R.string.receipt) + "\n")
            mprinter.POS_FontThreeInchCENTER()
            // Status text, centred, followed by a blank line before the fields.
            mprinter.print(statusTxt)
            mprinter.print("\n\n")


            mprinter.print(context.resources.getString(R.string.txn_id) + " " + txnId)
            mprinter.print("\n")

            mprinter.print(context.resources.getString(R.string.date_time) + " " + date)
            mprinter.print("\n")

            mprinter.print(context.resources.getString(R.string.rrn_no) + reffNo)
            mprinter.print("\n")

            mprinter.print(context.resources.getString(R.string.mid) + " " + mid)
            mprinter.print("\n")

            mprinter.print(
                context.resources.getString(R.string.terminal_id) + " " + terminalId
            )
            mprinter.print("\n")

            mprinter.print(
                context.resources.getString(R.string.card_no) + " " + cardNumber
            )
            mprinter.print("\n")

            mprinter.print(
                context.resources.getString(R.string.card_type) + " " + cardType.uppercase(Locale.ROOT)
            )
            mprinter.print("\n")


            // Cash withdrawals print the transaction amount without the rupee sign; for example "₹
            // 500" from the screen becomes " Rs. 500".
            if (transactionType.equals("cash", ignoreCase = true)) {
                // The compare with "Failed" ignores case, so it matches the screen's failed text
                // only if the resource reads that word.
                if (statusTxt.equals("Failed", ignoreCase = true)) {
                    mprinter.print(context.resources.getString(R.string.balance_amount) + "N/A")
                } else {
                    mprinter.print(
                        context.resources.getString(R.string.balance_amount) + " Rs." + balanceAmt.replace(
                            "₹", ""
                        )
                    )
                }
                mprinter.print("\n")
                mprinter.print(
                    context.resources.getString(R.string.transaction_amount) + " Rs." + transactionAmt.replace(
                        "₹", ""
                    )
                )
            } else {
                if (statusTxt.equals("Failed", ignoreCase = true)) {
                    mprinter.print(context.resources.getString(R.string.balance_amount) + "N/A")
                } else {
                    mprinter.print(
                        context.resources.getString(R.string.balance_amount) + " Rs." + balanceAmt.replace(
                            "₹", ""
                        )
                    )
                }
                mprinter.print("\n")

                // Balance enquiries always print N/A as the transaction amount.
                mprinter.print(context.resources.getString(R.string.transaction_amount) + "N/A")

            }
            mprinter.print("\n")
            // trantypename is the screen's localised cash-withdrawal or balance-enquiry text, not
            // the raw transactionType.
            mprinter.print(context.resources.getString(R.string.transaction_type) + trantypename)
            mprinter.print("\n\n")

            mprinter.setFontType(20.toByte())
            mprinter.POS_FontThreeInchRIGHT()
            mprinter.print(context.resources.getString(R.string.thank_you) + "\n")
            mprinter.POS_FontThreeInchRIGHT()

            mprinter.setFontType(2.toByte())
            mprinter.print(MatmSdkConstants.BRAND_NAME)
            // Four carriage returns move the paper on before the status request is sent.
            mprinter.setCarriageReturn()
            mprinter.setCarriageReturn()
            mprinter.setCarriageReturn()
            mprinter.setCarriageReturn()

            // sendPrinterCommand sends the status request and returns the same command string,
            // which is then printed as well.
            mprinter.print(sendPrinterCommand(mprinter))
            mprinter.print("\n")

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

/**
 * Prints the receipt through ReceiptBuilder for the TPS900 path, reading the global response
 * directly instead of the screen's cleaned-up strings. It runs on the IO coroutine started by
 * printReceiptForDevice, which is why its error toast is sent to the main dispatcher.
 */
fun printGenericReceipt(context: Context) {
    try {
        // A throwaway builder is created and closed before the real one is made; any error from
        // this step is logged and ignored.
        ReceiptBuilder(context).close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    val receiptBuilder = ReceiptBuilder(context)
    try {
        // Nothing is printed when the global response is null.
        val response = MatmSdkConstants.matmTransactionResponse
        if (response != null) {
            // amount is used unless it is null or "N/A" in any case; for example "n/a" gives "N/A"
            // and "2500" stays "2500".
            val availableBalance: String =
                if (!response.amount
                        .equals("N/A", ignoreCase = true) && response.amount != null
                ) response.amount!! else "N/A"
            // Zero, "N/A" and a literal "null" become N/A; for example "0" prints as " Rs.N/A" on
            // a cash withdrawal.
            val transactionAmt: String =
                if (response.transactionAmount != null && !response.transactionAmount
                        .equals("0", ignoreCase = true) && !response.transactionAmount
                        .equals("N/A", true) && !response.transactionAmount
                        .equals("null", true)
                ) response.transactionAmount!! else "N/A"
            // start, reset and applyDefaults come before any styling; the header then sets
            // alignment, a text size of 25 and bold.
            receiptBuilder.start()
            receiptBuilder.reset()
            receiptBuilder.applyDefaults()
            receiptBuilder.setAlignment(1)
            receiptBuilder.setTextSize(25)
            receiptBuilder.setBold(true)
            receiptBuilder.setAlignment(1)
            receiptBuilder.addText(MatmSdkConstants.SHOP_NAME)
            receiptBuilder.addText(context.resources.getString(R.string.receipt))
            // Here only a "success" flag in any case prints the success text, and any other value
            // prints failed, whereas the screen treats every flag other than "failure" as success.
            receiptBuilder.addText(
                (if (response.flag
                        .equals("success", ignoreCase = true)
                ) context.resources.getString(R.string.success) else context.resources.getString(
                    R.string.failed
                )) + "\n"
            )
            receiptBuilder.setAlignment(0)
            receiptBuilder.setTextSize(22)
            receiptBuilder.setBold(false)
            // The body lines print raw response values at size 22, not bold; a null field is
            // joined into the line as the text "null".
            receiptBuilder.addText(context.resources.getString(R.string.txn_id) + "\t" + response.transactionId)
            receiptBuilder.addText(context.resources.getString(R.string.date_time) + response.dateTime)
            receiptBuilder.addText(context.resources.getString(R.string.rrn_no) + "\t" + response.rrnNo)
            receiptBuilder.addText(context.resources.getString(R.string.mid) + "\t" + response.mid)
            receiptBuilder.addText(context.resources.getString(R.string.terminal_id) + "\t" + response.tid)
            receiptBuilder.addText(context.resources.getString(R.string.card_no) + "\t" + response.cardNumber)
            // cardType is required here and is uppercased with the device's default locale.
            receiptBuilder.addText(context.resources.getString(R.string.card_type) + "\t" + response.cardType!!.uppercase(
                    Locale.getDefault()
                ))
            receiptBuilder.setAlignment(0)
            if (response.transactionType
                    .equals("cash", ignoreCase = true)
            ) {
                // The balance shows N/A for a "failure" flag and availableBalance for any other
                // value.
                receiptBuilder.addText(
                    if (response.flag
                            .equals("failure", ignoreCase = true)
                    ) context.resources.getString(R.string.balance_amount) + "N/A" else context.resources.getString(
                        R.string.balance_amount
                    ) + " Rs." + availableBalance
                )
                receiptBuilder.addText(context.resources.getString(R.string.txn_type_cw))
                receiptBuilder.addText(context.resources.getString(R.string.transaction_amount) + " Rs." + transactionAmt + " \n\n")
            } else {
                receiptBuilder.addText(
                    if (response.flag
                            .equals("failure", ignoreCase = true)
                    ) context.resources.getString(R.string.balance_amount) + "N/A" else context.resources.getString(
                        R.string.balance_amount
                    ) + " Rs." + availableBalance
                )
                // Every transaction type other than "cash" prints the balance-enquiry type line
                // and N/A as the transaction amount.
                receiptBuilder.addText(context.resources.getString(R.string.txn_type_be))
                receiptBuilder.addText(context.resources.getString(R.string.transaction_amount) + "N/A \n\n")
            }
            receiptBuilder.setAlignment(2)
            receiptBuilder.setBold(true)
            receiptBuilder.addText(context.resources.getString(R.string.thank_you))
            receiptBuilder.addText(MatmSdkConstants.BRAND_NAME)
            // The paper is fed before printText sends the lines; after that, alignment is set to
            // the same value the body lines use.
            receiptBuilder.feedPaper()
            receiptBuilder.printText()
            receiptBuilder.setAlignment(0)
        }
    } catch (e: PrinterException) {
        // Only PrinterException is handled; its message goes to a toast on the main dispatcher,
        // because this function runs on an IO coroutine.
        e.printStackTrace()

        // Report the printer error on the main thread
        CoroutineScope(Dispatchers.Main).launch {
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Maps a response code to the failed view's headline text. Codes are matched whole and
 * case-sensitively, so "u3" does not match "U3". Any code not listed, including "00", returns the
 * generic retry message.
 */
fun getResponseMessage(code: String): String {
    return when (code) {
        "03" -> "Invalid merchant."
        "04" -> "Pick-up."
        "05" -> "DO NOT HONOR"
        "06" -> "ERROR"
        "12" -> "Invalid transaction or if member is not able to find any appropriate response code"
        "13" -> "Invalid amount."
        "14" -> "Invalid card number (no such Number)."
        "15" -> "No such issuer."
        "17" -> "Customer cancellation."
        "20" -> "Invalid response."
        "21" -> "No action taken."
        "22" -> "Suspected malfunction."
        "25" -> "Unable to locate record"
        "27" -> "File Update field edit error"
        "28" -> "Record already exist in the file"
        "29" -> "File Update not successful"
        "30" -> "Format error"
        "31" -> "Bank not supported by Switch"
        "33" -> "Expired card, capture"
        "34" -> "Suspected fraud, capture."
        "36" -> "Restricted card, capture"
        "38" -> "Allowable PIN tries exceeded, capture."
        "39" -> "No credit account."
        "40" -> "Requested function not supported."
        "41" -> "Card is not active or expired"
        "42" -> "No universal account."
        "43" -> "Stolen card, capture."
        "51" -> "You don't have sufficient fund in your account to make this transaction"
        "52" -> "No checking account"
        "53" -> "No savings account."
        "54" -> "Expired card, decline"
        "55" -> "Incorrect Pin"
        "56" -> "No card record."
        "57" -> "Transaction not permitted to Cardholder"
        "58" -> "Transaction not permitted to terminal."
        "59" -> "Suspected fraud, decline / Transactions declined based on Risk Score"
        "60" -> "Card acceptor contact acquirer, decline."
        "61" -> "Exceeds withdrawal amount limit."
        "62" -> "Restricted card, decline."
        "63" -> "Security violation."
        "65" -> "Exceeds withdrawal frequency limit."
        "66" -> "Card acceptor calls acquirer’s."
        "67" -> "Hard capture (requires that card be picked up at ATM)"
        "68" -> "Acquirer time-out"
        "69" -> "Mobile number record not found/ mis-match"
        "71" -> "Deemed Acceptance"
        "74" -> "Transactions declined by Issuer based on Risk Score"
        "75" -> "Allowable number of PIN tries exceeded, decline"
        "81" -> "Cryptographic Error"
        "90" -> "Cut-off is in process."
        "91" -> "Issuer or switch is inoperative"
        "92" -> "No routing available"
        "93" -> "Transaction cannot be completed. Compliance violation."
        "94" -> "Duplicate transmission."
        "95" -> "Reconcile error"
        "96" -> "System malfunction"
        "MU" -> "No Aadhar linked to Card"
        "U3" -> "BIOMETRIC DATA DID NOT MATCH"
        "UG" -> "INVALID BIOMETRIC DATA"
        "CA" -> "Compliance error code for acquirer"
        "CI" -> "Compliance error code for issuer"
        "WZ" -> "Technical Decline UIDAI"
        "E3" -> "ARQC validation failed by Issuer"
        "E4" -> "TVR validation failed by Issuer"
        "E5" -> "CVR validation failed by Issuer"
        else -> "We are unable to process your transaction, Please try after sometime"
    }
}
