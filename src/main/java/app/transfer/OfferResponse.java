package app.transfer;

/**
 * The answer to a file-offer: AcceptedOffer or RefusedOffer.
 */
public interface OfferResponse {
}
