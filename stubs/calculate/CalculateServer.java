// Small working replacement for the premium calculate server that ClaimsSuggestActivity posts to.
// POST /api/carinsurance/calculate takes the app's Input as JSON and answers with its Output:
// next year's compulsory (交强险) and commercial (商业险) premiums if this year ends without
// another claim ("noClaims") and with one claim more ("claims"), by the public Chinese rules.
// Run: java -cp <classes>:<gson jar> calculate.CalculateServer [port]
package calculate;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import evvavel.com.autoinsuranceandoridclient.model.Claims;
import evvavel.com.autoinsuranceandoridclient.model.Input;
import evvavel.com.autoinsuranceandoridclient.model.NoClaims;
import evvavel.com.autoinsuranceandoridclient.model.Output;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class CalculateServer {

    public static final String PATH = "/api/carinsurance/calculate";

    private static final Gson gson = new Gson();

    /** Starts the server on 127.0.0.1:port (0 picks a free port); stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    answer(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
        return server;
    }

    /** The port comes from the first argument, else the system property calculate.port, else 4001. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("calculate.port", 4001);
        HttpServer server = start(port);
        System.out.println("Calculate server at http://127.0.0.1:" + server.getAddress().getPort() + PATH);
    }

    private static void answer(HttpExchange exchange) throws IOException {
        if (!PATH.equals(exchange.getRequestURI().getPath())) {
            send(exchange, 404, error("not found: " + exchange.getRequestURI().getPath()));
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Allow", "POST");
            send(exchange, 405, error("only POST is allowed"));
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Input input;
        try {
            input = parseInput(body);
        } catch (IllegalArgumentException e) {
            send(exchange, 400, error(e.getMessage()));
            return;
        }
        send(exchange, 200, gson.toJson(calculate(input)));
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static String error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return gson.toJson(error);
    }

    // ---- request ----

    /** Reads an Input, requiring every field; throws IllegalArgumentException when it can't. */
    static Input parseInput(String body) {
        JsonElement element;
        try {
            element = JsonParser.parseString(body);
        } catch (JsonParseException e) {
            throw new IllegalArgumentException("body is not JSON");
        }
        if (!element.isJsonObject()) {
            throw new IllegalArgumentException("body must be a JSON object");
        }
        JsonObject json = element.getAsJsonObject();
        Input input = new Input(
                readInt(json, "totalPremium"),
                readInt(json, "currentCIPremium"),
                readInt(json, "claimsCount"),
                readInt(json, "compensateCount"),
                readInt(json, "claimsCountOfLastYear"),
                readInt(json, "noClaimsYears"),
                readBoolean(json, "willPay"));
        return input;
    }

    private static int readInt(JsonObject json, String name) {
        JsonElement value = json.get(name);
        if (value == null || !value.isJsonPrimitive() || !((JsonPrimitive) value).isNumber()) {
            throw new IllegalArgumentException(name + " must be a whole number");
        }
        try {
            return new BigDecimal(value.getAsString()).intValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw new IllegalArgumentException(name + " must be a whole number");
        }
    }

    private static boolean readBoolean(JsonObject json, String name) {
        JsonElement value = json.get(name);
        if (value == null || !value.isJsonPrimitive() || !((JsonPrimitive) value).isBoolean()) {
            throw new IllegalArgumentException(name + " must be true or false");
        }
        return value.getAsBoolean();
    }

    // ---- arithmetic ----

    /** Next year's premiums without another claim, and with one claim more. */
    static Output calculate(Input in) {
        int ciBase = in.getCurrentCIPremium();
        double commercialBase = commercialBase(in.getTotalPremium() - ciBase,
                in.getClaimsCountOfLastYear(), in.getNoClaimsYears());

        NoClaims noClaims = new NoClaims(
                compulsoryPremium(ciBase, in.getCompensateCount(), in.getNoClaimsYears()),
                commercialPremium(commercialBase, in.getClaimsCount(), in.getNoClaimsYears()));
        Claims claims = new Claims(
                compulsoryPremium(ciBase, atFaultAfterClaim(in.getCompensateCount(), in.isWillPay()), in.getNoClaimsYears()),
                commercialPremium(commercialBase, in.getClaimsCount() + 1, in.getNoClaimsYears()));
        return new Output(claims, noClaims);
    }

    /** 交强险: the base premium times (1 + the rate for this year's at-fault record). */
    static int compulsoryPremium(int base, int atFault, int noClaimsYears) {
        return (int) Math.round(base * (1 + compulsoryRate(atFault, noClaimsYears)));
    }

    /**
     * atFault: 0 none, 1 one, 2 two or more, 3 a death. With none this year the clean run is the
     * years before plus this one: 1, 2, 3+ years give -10 %, -20 %, -30 %.
     */
    static double compulsoryRate(int atFault, int noClaimsYears) {
        switch (atFault) {
            case 0:
                int cleanYears = Math.min(noClaimsYears + 1, 3);
                return cleanYears == 1 ? -0.10 : cleanYears == 2 ? -0.20 : -0.30;
            case 1:
                return 0;
            case 2:
                return 0.10;
            default:
                return 0.30;
        }
    }

    /** One more at-fault accident when we pay; "two or more" and "a death" stay as they are. */
    static int atFaultAfterClaim(int compensateCount, boolean willPay) {
        if (!willPay || compensateCount >= 2) {
            return compensateCount;
        }
        return compensateCount + 1;
    }

    /** 商业险 base: this year's commercial premium without this year's coefficient. */
    static double commercialBase(int commercialPremium, int claimsCountOfLastYear, int noClaimsYears) {
        return commercialPremium / currentCoefficient(claimsCountOfLastYear, noClaimsYears);
    }

    static int commercialPremium(double base, int claimsThisYear, int noClaimsYears) {
        return (int) Math.round(base * nextCoefficient(claimsThisYear, noClaimsYears));
    }

    /** This year's coefficient: -1 is a first policy; 0 claims last year means at least 1 clean year. */
    static double currentCoefficient(int claimsCountOfLastYear, int noClaimsYears) {
        if (claimsCountOfLastYear < 0) {
            return 1.0;
        }
        if (claimsCountOfLastYear == 0) {
            return cleanCoefficient(Math.max(1, noClaimsYears));
        }
        return claimsCoefficient(claimsCountOfLastYear);
    }

    /** Next year's coefficient: no claim this year adds a year to the clean run. */
    static double nextCoefficient(int claimsThisYear, int noClaimsYears) {
        if (claimsThisYear == 0) {
            return cleanCoefficient(noClaimsYears + 1);
        }
        return claimsCoefficient(claimsThisYear);
    }

    /** No-claim discount: 1 clean year 0.85, 2 years 0.7, 3 or more 0.6 (0 years, new: 1.0). */
    static double cleanCoefficient(int cleanYears) {
        if (cleanYears >= 3) {
            return 0.6;
        }
        if (cleanYears == 2) {
            return 0.7;
        }
        if (cleanYears == 1) {
            return 0.85;
        }
        return 1.0;
    }

    /** Claims surcharge: 1 claim 1.0, 2 1.25, 3 1.5, 4 1.75, 5 or more 2.0. */
    static double claimsCoefficient(int claims) {
        if (claims >= 5) {
            return 2.0;
        }
        if (claims <= 1) {
            return 1.0;
        }
        return 1.0 + 0.25 * (claims - 1);
    }
}
