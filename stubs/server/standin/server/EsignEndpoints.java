/*
 * Part of the stand-in server (not the real one): the eSign service of the biometric eSign screen
 * (com.torletec.dbsekycapi.ESignActivity). It takes the eSign request XML, then the Aadhaar number
 * with the RD service's PID data, and answers with a signed eSign response or an error response,
 * each worked out from what was sent. Formats come from the app's ESignProcessorResponse,
 * ECSRDKycRequest and ECSRDKycResponse.
 */
package standin.server;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

public final class EsignEndpoints implements StandInServer.Endpoints {

    private static final int[][] D = {{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 2, 3, 4, 0, 6, 7, 8, 9, 5},
            {2, 3, 4, 0, 1, 7, 8, 9, 5, 6}, {3, 4, 0, 1, 2, 8, 9, 5, 6, 7}, {4, 0, 1, 2, 3, 9, 5, 6, 7, 8},
            {5, 9, 8, 7, 6, 0, 4, 3, 2, 1}, {6, 5, 9, 8, 7, 1, 0, 4, 3, 2}, {7, 6, 5, 9, 8, 2, 1, 0, 4, 3},
            {8, 7, 6, 5, 9, 3, 2, 1, 0, 4}, {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};
    private static final int[][] P = {{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 5, 7, 6, 2, 8, 3, 0, 9, 4},
            {5, 8, 0, 3, 7, 9, 6, 1, 4, 2}, {8, 9, 1, 6, 0, 4, 3, 5, 2, 7}, {9, 4, 5, 3, 1, 2, 6, 8, 7, 0},
            {4, 2, 8, 6, 5, 7, 3, 9, 0, 1}, {2, 7, 9, 3, 8, 0, 6, 4, 1, 5}, {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};

    /** eSign requests accepted by the processor, by txn; a KYC call must name one of them. */
    public final Map<String, Element> requests = new ConcurrentHashMap<>();

    @Override
    public void register(StandInServer server) {
        System.setProperty("torletec.esign.base_url", server.root);
        System.setProperty("torletec.esign.uat_base_url", server.root);
        // The face eSign screen posts its form here; its field names and reply keys are hidden in the
        // app (encoded resource values), so no answer is registered and the request is only recorded.
        System.setProperty("esignaar.service_url", server.root + "/esignaar/service");
        System.setProperty("esignaar.preprod_service_url", server.root + "/esignaar/service");
        server.on(server.root + "/KycServer/ESignBioRequestProcessor", r -> processor(r.body));
        server.on(server.root + "/KycServer/SimpleKycDemoService", r -> kyc(r.body));
    }

    private String processor(String body) {
        Element esign;
        try {
            esign = parse(body);
        } catch (Exception e) {
            return processorError("ESP-901", "Request is not XML");
        }
        String txn = esign.getAttribute("txn");
        String authMode = esign.getAttribute("AuthMode");
        if (!"Esign".equals(esign.getTagName()) || txn.isEmpty() || esign.getAttribute("aspId").isEmpty()) {
            return processorError("ESP-902", "Esign element with txn and aspId expected");
        }
        if (!authMode.matches("[234]")) {
            return processorError("ESP-903", "AuthMode " + authMode + " is not a biometric mode");
        }
        requests.put(txn, esign);
        return "<ESignProcessorResponse><err>false</err></ESignProcessorResponse>";
    }

    private String kyc(String body) throws Exception {
        Element kyc = parse(body);
        Element esign = parse(new String(Base64.getMimeDecoder().decode(kyc.getAttribute("esignXML")), StandardCharsets.UTF_8));
        String txn = esign.getAttribute("txn");
        if (!requests.containsKey(txn)) {
            return kycError(txn, "ESP-904", "No eSign request with txn " + txn);
        }
        String uid = kyc.getAttribute("uid");
        if (!uid.matches("\\d{12}|\\d{16}") || !verhoeff(uid)) {
            return kycError(txn, "K-563", "Invalid Aadhaar number or VID");
        }
        if (kyc.getAttribute("consent").isEmpty()) {
            return kycError(txn, "K-100", "Consent missing");
        }
        String expected = Map.of("2", "FMR,FIR", "3", "IIR", "4", "FID").get(esign.getAttribute("AuthMode"));
        if (!expected.equals(kyc.getAttribute("usesBt"))) {
            return kycError(txn, "K-330", "Biometric type " + kyc.getAttribute("usesBt") + " does not match AuthMode");
        }
        NodeList pidNodes = kyc.getElementsByTagName("PIDData");
        if (pidNodes.getLength() == 0) {
            return kycError(txn, "K-300", "PID data missing");
        }
        Element pid = parse(new String(Base64.getMimeDecoder().decode(pidNodes.item(0).getTextContent().trim()), StandardCharsets.UTF_8));
        Element resp = (Element) pid.getElementsByTagName("Resp").item(0);
        if (resp == null || !"0".equals(resp.getAttribute("errCode"))) {
            return kycError(txn, "K-300", "Biometric capture failed: "
                    + (resp == null ? "no Resp" : resp.getAttribute("errCode") + " " + resp.getAttribute("errInfo")));
        }
        requests.remove(txn);
        // The signature is the SHA-256 of the document hashes, the holder's number and the transaction.
        StringBuilder hashes = new StringBuilder();
        NodeList inputs = esign.getElementsByTagName("InputHash");
        for (int i = 0; i < inputs.getLength(); i++) {
            hashes.append(inputs.item(i).getTextContent().trim());
        }
        // Only a SHA-256 digest is made here and no key takes part, so the same hashes, number and
        // txn always give the same bytes; a real digital signature, unlike this, is made with the
        // signer's private key and checks against the public key in the signer's certificate.
        byte[] signature = MessageDigest.getInstance("SHA-256")
                .digest((hashes + uid + txn).getBytes(StandardCharsets.UTF_8));
        // UserX509Certificate holds only the Base64 of a plain "CN=..." text with the last four
        // digits of the number, not an encoded X.509 certificate as the element's name implies, so
        // it cannot be read as a certificate.
        String signed = "<EsignResp status=\"1\" ts=\"" + now() + "\" txn=\"" + txn + "\" resCode=\"" + UUID.randomUUID()
                + "\" errCode=\"NA\" errMsg=\"NA\"><UserX509Certificate>"
                + Base64.getEncoder().encodeToString(("CN=Aadhaar XXXXXXXX" + uid.substring(uid.length() - 4)).getBytes(StandardCharsets.UTF_8))
                + "</UserX509Certificate><Signatures><DocSignature id=\"1\" sigHashAlgorithm=\"SHA256\">"
                + Base64.getEncoder().encodeToString(signature) + "</DocSignature></Signatures></EsignResp>";
        return "<ECSRDKycResponse><error>false</error><ESIGN_XML>"
                + Base64.getEncoder().encodeToString(signed.getBytes(StandardCharsets.UTF_8))
                + "</ESIGN_XML><transactionId>" + txn + "</transactionId><statusCode>1</statusCode></ECSRDKycResponse>";
    }

    private static String processorError(String code, String message) {
        return "<ESignProcessorResponse><err>true</err><errCode>" + code + "</errCode><errMsg>" + escape(message)
                + "</errMsg></ESignProcessorResponse>";
    }

    private static String kycError(String txn, String code, String message) {
        String resp = "<EsignResp status=\"0\" ts=\"" + now() + "\" txn=\"" + escape(txn) + "\" resCode=\"" + UUID.randomUUID()
                + "\" errCode=\"" + code + "\" errMsg=\"" + escape(message) + "\"></EsignResp>";
        return "<ECSRDKycResponse><error>true</error><errXML>" + escape(resp) + "</errXML></ECSRDKycResponse>";
    }

    private static Element parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setExpandEntityReferences(false);
        Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        return document.getDocumentElement();
    }

    private static boolean verhoeff(String number) {
        int c = 0;
        for (int i = 0; i < number.length(); i++) {
            c = D[c][P[i % 8][number.charAt(number.length() - 1 - i) - '0']];
        }
        return c == 0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
